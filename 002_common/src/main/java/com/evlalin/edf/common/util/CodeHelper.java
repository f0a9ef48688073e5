/*
 * Derives numeric hierarchy codes in which a child's code is its parent's digits followed by its
 * own suffix. getCode picks one of four generators, depending on whether the parent code and the
 * largest sibling code are null.
 */
package com.evlalin.edf.common.util;

public class CodeHelper {
	private static final long FIRST_CODE = 100;
	private static final int CHILD_CODE_LENTH = 3;
	private static final int CHILD_NODE_ITERATION = 5;

	/**
	 * 获取本级节点编码
	 * 
	 * @param pCode
	 * @param maxCode
	 * @return
	 */
	public static Long getCode(Long pCode, Long maxCode) {
		Long code = null;
		// 父节点及同级节点最大值都为空，为根节点
		if (pCode == null) {
			//同级最大值为空
			if (maxCode == null) {
				code = GenerateCode();
			} else {
				code = GenerateCodeByMaxCode(maxCode);
			}
		} else {
			//同级最大值为空
			if (maxCode == null) {
				code = GenerateCodeByParentCode(pCode);
			} else {
				code = GenerateCodeByParentCode(pCode, maxCode);
			}
		}
		return code;
	}

	private static Long GenerateCode() {
		return FIRST_CODE;
	}

	private static Long GenerateCodeByMaxCode(Long maxCode) {
		return maxCode + CHILD_NODE_ITERATION;
	}

	private static Long GenerateCodeByParentCode(Long parentCode) {
		return Long.parseLong(String.valueOf(parentCode) + String.valueOf(FIRST_CODE));
	}

	private static Long GenerateCodeByParentCode(Long parentCode, Long maxCode) {
		int pLen = String.valueOf(parentCode).length();
		int sMaxLen = String.valueOf(maxCode).length();
		// Strips the parent prefix from the largest sibling to get its suffix. For example, parent
		// 100 with max 100105 gives suffix 105, so the new code is 100110. Equal lengths treat the
		// suffix as 100, which gives the parent followed by 105.
		long lessCode = (pLen == sMaxLen ) ?  FIRST_CODE
				: Long.parseLong(String.valueOf(maxCode).substring(pLen, sMaxLen));
		Long cMax = lessCode + CHILD_NODE_ITERATION;
		return Long.parseLong(String.valueOf(parentCode) + String.valueOf(cMax));
	}
}
