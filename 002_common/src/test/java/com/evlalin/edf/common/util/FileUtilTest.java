/*
 * Checks FileUtil's extension whitelist and its file copy inside a temporary folder.
 */
package com.evlalin.edf.common.util;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FileUtilTest {

    @Test
    void isFileAllowedIgnoresCaseAndRefusesOthers() {
        // The mixed-case Docx passes, so the check ignores case; exe is not on the list.
        assertTrue(FileUtil.isFileAllowed("Docx"));
        assertFalse(FileUtil.isFileAllowed("exe"));
    }

    @Test
    void copyFileCopiesTheBytesAndReportsFailure(@TempDir Path dir) throws IOException {
        Path from = Files.write(dir.resolve("a.txt"), new byte[] {1, 2, 3});
        Path to = dir.resolve("b.txt");
        // The target b.txt does not exist before the copy, so this also checks that copyFile
        // creates it.
        FileUtil.copyFile(from.toString(), to.toString());
        assertArrayEquals(new byte[] {1, 2, 3}, Files.readAllBytes(to));
        // A missing source must raise IOException rather than return quietly.
        assertThrows(IOException.class,
                () -> FileUtil.copyFile(dir.resolve("missing.txt").toString(), to.toString()));
    }
}
