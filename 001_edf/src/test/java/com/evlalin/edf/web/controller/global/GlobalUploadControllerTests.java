/*
 * Runs the upload endpoints end to end against a temporary upload root and checks what lands on
 * disk. A dot in the app path becomes a subfolder. A file is stored in a yyyyMM month folder under
 * a generated name that keeps the original extension. An image also gets small, middle and big
 * copies in subfolders, each within the ImageSizeEnum bounds. A refused upload returns code 0 with
 * a reason and must leave no file behind.
 */
package com.evlalin.edf.web.controller.global;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.multipart;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.evlalin.edf.common.constant.ImageSizeEnum;
import com.evlalin.edf.common.util.DateUtil;
import com.jayway.jsonpath.JsonPath;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Date;
import java.util.stream.Stream;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;
import org.springframework.test.web.servlet.MockMvc;

@SpringBootTest
@AutoConfigureMockMvc
class GlobalUploadControllerTests {

    /**
     * Static and shared by the whole class, because the property source below is read before any
     * test instance exists.
     */
    @TempDir
    static Path uploadDir;

    @DynamicPropertySource
    static void uploadDir(DynamicPropertyRegistry registry) {
        // Appends a separator because the upload root is expected to end with one.
        registry.add("sys.upload-dir", () -> uploadDir + File.separator);
    }

    @Autowired
    private MockMvc mockMvc;

    private String month() {
        return DateUtil.format(new Date(), "yyyyMM");
    }

    @Test
    void fileIsStoredUnderNestedAppPath() throws Exception {
        byte[] bytes = "some notes".getBytes();
        // The app path docs.reports is expected on disk as docs/reports; see the resolve below.
        String body = mockMvc.perform(multipart("/upload/file/docs.reports")
                        .file(new MockMultipartFile("file", "notes.TXT", "text/plain", bytes)))
                .andExpect(jsonPath("$.code").value(1))
                .andExpect(jsonPath("$.data.originName").value("notes.TXT"))
                .andReturn().getResponse().getContentAsString();
        String newName = JsonPath.read(body, "$.data.newName");
        // The uppercase extension is kept as given and is not lowercased.
        assertTrue(newName.endsWith(".TXT"));
        assertArrayEquals(bytes, Files.readAllBytes(uploadDir.resolve("docs/reports/" + month() + "/" + newName)));
    }

    @Test
    void imageGetsSmallMiddleAndBigCopies() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A blank 640x480 PNG is encoded in memory, so the test needs no fixture file.
        ImageIO.write(new BufferedImage(640, 480, BufferedImage.TYPE_INT_RGB), "png", png);
        String body = mockMvc.perform(multipart("/upload/image/avatars")
                        .file(new MockMultipartFile("file", "photo.png", "image/png", png.toByteArray())))
                .andExpect(jsonPath("$.code").value(1))
                .andReturn().getResponse().getContentAsString();
        Path monthDir = uploadDir.resolve("avatars/" + month());
        String newName = JsonPath.read(body, "$.data.newName");
        assertTrue(Files.isRegularFile(monthDir.resolve(newName)));
        assertFitsIn(monthDir.resolve("small/" + newName), ImageSizeEnum.IMG_SMALL_WIDTH, ImageSizeEnum.IMG_SMALL_HEIGHT);
        assertFitsIn(monthDir.resolve("middle/" + newName), ImageSizeEnum.IMG_MIDDLE_WIDTH, ImageSizeEnum.IMG_MIDDLE_HEIGHT);
        assertFitsIn(monthDir.resolve("big/" + newName), ImageSizeEnum.IMG_BIG_WIDTH, ImageSizeEnum.IMG_BIG_HEIGHT);
    }

    /**
     * Checks each bound on its own, so a copy scaled down to fit while keeping its aspect ratio
     * still passes. ImageIO.read returns null for a file it cannot decode, so such a file throws
     * here instead of failing the assertion.
     */
    private static void assertFitsIn(Path file, ImageSizeEnum width, ImageSizeEnum height) throws IOException {
        BufferedImage image = ImageIO.read(file.toFile());
        assertTrue(image.getWidth() <= width.getSize() && image.getHeight() <= height.getSize(), file.toString());
    }

    @Test
    void refusedUploadsStoreNothing() throws Exception {
        // URI.create keeps %20 encoded, so the path variable decodes to a single space, a blank
        // path that the controller refuses.
        mockMvc.perform(multipart(URI.create("/upload/file/%20")).file(new MockMultipartFile("file", "a.txt", null, "x".getBytes())))
                .andExpect(jsonPath("$.code").value(0))
                .andExpect(jsonPath("$.msg").value("请输入上传路径！"));
        // An .exe sent to the image endpoint is refused by its extension, with the message the
        // controller exposes as a constant.
        mockMvc.perform(multipart("/upload/image/refused").file(new MockMultipartFile("file", "a.exe", null, "x".getBytes())))
                .andExpect(jsonPath("$.code").value(0))
                .andExpect(jsonPath("$.msg").value(GlobalUploadController.FILE_EXT_NOT_ALLOWED_MSG));
        // An empty file body is refused as a failed upload.
        mockMvc.perform(multipart("/upload/file/refused").file(new MockMultipartFile("file", "a.txt", null, new byte[0])))
                .andExpect(jsonPath("$.code").value(0))
                .andExpect(jsonPath("$.msg").value("文件上传失败！"));
        // Files.walk throws if the refused folder does not exist. Counting only regular files lets
        // the folder tree itself exist while still proving that no file was written.
        try (Stream<Path> files = Files.walk(uploadDir.resolve("refused"))) {
            assertEquals(0, files.filter(Files::isRegularFile).count());
        }
    }
}
