package com.evlalin.edf.common.util;

import com.evlalin.edf.common.constant.AllowedFileExtEnum;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

public class FileUtil {

	/**
	 * check whether the extension of the file is allowed
	 * @param fileExt
	 * @return
	 */
	public static boolean isFileAllowed(String fileExt) {
		boolean isAllowed = false;
		for (AllowedFileExtEnum e : AllowedFileExtEnum.values()) {
			if (e.name().equalsIgnoreCase(fileExt)) {
				isAllowed = true;
				break;
			}
		}
		return isAllowed;
	}

	/**
	 * Copy file from the old one to the new one
	 * 
	 * @param oldPath
	 * @param newPath
	 * @throws IOException when the source can't be read or the target can't be written
	 */
	public static void copyFile(String oldPath, String newPath) throws IOException {
		// An existing target file is overwritten.
		File oldFile = new File(oldPath);
		File newFile = new File(newPath);
		// Try-with-resources closes the channels and streams in reverse order, even on error.
		try (FileInputStream fi = new FileInputStream(oldFile);
				FileOutputStream fo = new FileOutputStream(newFile);
				FileChannel in = fi.getChannel(); FileChannel out = fo.getChannel()) {
			in.transferTo(0, in.size(), out);
		} catch (FileNotFoundException e) {
			// Errors are printed, then passed on to the caller.
			e.printStackTrace();
			throw e;
		} catch (IOException e) {
			e.printStackTrace();
			throw e;
		}
	}
}
