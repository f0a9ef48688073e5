/*
 * Produces random strings from one shared SecureRandom. It makes all-digit strings of a given
 * length, and passwords that mix digits, the characters # $ % &, and letters of both cases.
 */
package com.evlalin.edf.common.util;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 生成系统随机数
 */
public class RandomUtil {

	private static final SecureRandom SECURE_RANDOM = new SecureRandom();
	
	// 生成指定长度的随机数字串
	public static String getRandomNumber(int length){
		StringBuilder sb = new StringBuilder(length);
		for(int i=0;i< length ;i++){
			sb.append(getNumber());
		}
		return sb.toString();
	}

	/**
	 * get random satisfied password
	 * 
	 * @param length
	 * @return
	 */
	public static String get(int length) {
		// total length
		StringBuilder sb = new StringBuilder(length);

		// numeric length
		int nNum = 1 + SECURE_RANDOM.nextInt(2);

		// special characters length
		int sNum = 1 + SECURE_RANDOM.nextInt(2);

		// letter length
		int lNum = length - nNum - sNum;

		// temporary random characters list
		List<Character> list = new ArrayList<>(length);

		for (int i = 0; i < nNum; i++) {
			list.add(getNumber());
		}

		for (int j = 0; j < sNum; j++) {
			list.add(getSpecialCharacter());
		}

		// judgment lower or upper case
		for (int k = 0; k < lNum; k++) {
			if (SECURE_RANDOM.nextBoolean()) {
				list.add(getUppercaseLetter());
			} else {
				list.add(getLowercaseLetter());
			}
		}

		// Shuffling after the fixed-order fill spreads the digits and special characters through
		// the string. For example, length 8 with 2 digits and 1 special character leaves 5
		// letters, all mixed into random positions.
		Collections.shuffle(list, SECURE_RANDOM);

		// Exactly length items are read. If length is below the digit-plus-special count, lNum is
		// negative, the letter loop is skipped and the extra shuffled items are dropped. A
		// negative length makes the StringBuilder constructor throw.
		for (int l = 0; l < length; l++) {
			sb.append(list.get(l));
		}

		return sb.toString();
	}

	public static char getSpecialCharacter() {
		return (char) (35 + SECURE_RANDOM.nextInt(4));
	}

	public static char getNumber() {
		return (char) (48 + SECURE_RANDOM.nextInt(10));
	}

	public static char getUppercaseLetter() {
		return (char) (65 + SECURE_RANDOM.nextInt(26));
	}

	public static char getLowercaseLetter() {
		return (char) (97 + SECURE_RANDOM.nextInt(26));
	}


	/**
	 * test main
	 *
	 * @param args
	 */
	public static void main(String[] args) {
		System.out.println(get(8));
	}
}
