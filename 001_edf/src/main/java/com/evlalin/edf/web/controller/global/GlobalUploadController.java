/*
 * Receives multipart uploads and stores them under the configured upload root, in a folder named
 * by the request path and then a yyyyMM folder for the current month. Both endpoints follow the
 * same steps. They check the path, create missing folders, check the extension with FileUtil, and
 * rename the file to the next IdWorker id plus its extension. Before writing, isWithin checks that
 * each target stays inside its parent. The image endpoint also writes small, middle and big
 * resized copies into same-named subfolders of the month folder. Every outcome is an
 * ObjectResponse, and a success carries an Upload with the original name, the stored name and the
 * relative folder.
 */
package com.evlalin.edf.web.controller.global;

import com.evlalin.edf.common.component.IdWorker;
import com.evlalin.edf.common.constant.ImageSizeEnum;
import com.evlalin.edf.common.constant.ResponseCode;
import com.evlalin.edf.common.response.ObjectResponse;
import com.evlalin.edf.common.response.Response;
import com.evlalin.edf.common.response.Upload;
import com.evlalin.edf.common.util.DateUtil;
import com.evlalin.edf.common.util.FileUtil;
import com.evlalin.edf.web.config.SysConfig;

import java.io.File;
import java.io.IOException;
import java.util.Date;

import net.coobird.thumbnailator.Thumbnails;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

@RestController
@RequestMapping("upload")
public class GlobalUploadController {

    /**
     * Names of the three subfolders of the month folder that receive the resized image copies;
     * each copy keeps the stored file name.
     */
    private static final String IMG_SMALL_FOLDER = "small";
    private static final String IMG_MIDDLE_FOLDER = "middle";
    private static final String IMG_BIG_FOLDER = "big";

    private static final String FILE_PATH_EMPTY_MSG = "请输入上传路径！";
    /**
     * Returned when FileUtil rejects the extension taken from the client's original file name.
     */
    public static final String FILE_EXT_NOT_ALLOWED_MSG = "文件类型不允许！";

    private static final String UPLOAD_SUCCESS_MSG = "文件上传成功！";
    /**
     * Generic failure message, shared by rejected paths, empty files, blank names and I/O errors
     * alike.
     */
    private static final String UPLOAD_FAIL_MSG = "文件上传失败！";

    /**
     * Supplies the upload root directory, whose string is joined directly to the converted
     * appPath.
     */
    @Autowired
    private SysConfig sysConfig;

    /**
     * Generates the numeric id used as the stored file's base name, so only the extension comes
     * from the client's file name.
     */
    @Autowired
    private IdWorker idWorker;

    /**
     * The .* pattern keeps dots in the captured appPath, which the method then turns into folder
     * separators.
     */
    @PostMapping("file/{appPath:.*}")
    public Response file(@RequestParam("file") MultipartFile file,
                         @PathVariable String appPath) {
        // Trimming first makes a whitespace-only path count as empty.
        if (StringUtils.isEmpty(appPath.trim())) {
            return ObjectResponse.failResponse(ResponseCode.FAIL, FILE_PATH_EMPTY_MSG);
        }
        // Every dot becomes a folder separator, so news.cover becomes news/cover when the
        // separator is '/', and no dot survives in the folder path.
        appPath = appPath.trim().replaceAll("\\.", File.separator);

        //根目录
        String uploadDir = sysConfig.getUploadDir();
        //应用子目录，目录不存在就创建
        File appDir = new File(uploadDir + appPath);
        // The root and appPath are concatenated with no separator added, and the canonical result
        // must stay inside the root; otherwise the request fails before any folder is created.
        if (!isWithin(uploadDir, appDir)) {
            return ObjectResponse.failResponse(ResponseCode.FAIL, UPLOAD_FAIL_MSG);
        }
        // mkdirs creates every missing level of the converted path; its boolean result is not
        // checked.
        if (!appDir.isDirectory()) {
            appDir.mkdirs();
        }
        //当前月的子目录不存在就创建
        String currentMonth = DateUtil.format(new Date(), "yyyyMM");
        // One folder per yyyyMM month under the app folder groups uploads by arrival; mkdir
        // creates only this last level, relying on appDir existing.
        File appSubDir = new File(appDir + File.separator + currentMonth);
        if (!appSubDir.isDirectory()) {
            appSubDir.mkdir();
        }
        // An upload with no content is rejected with the generic failure message before its name
        // is examined.
        if (!file.isEmpty()) {
            try {
                String originName = file.getOriginalFilename();
                // Everything after the last dot is the extension: photo.JPG gives JPG, while a
                // name with no dot gives lastIndexOf -1, so the whole name becomes the extension.
                String fileExt = originName.substring(originName.lastIndexOf(".") + 1);
                // The extension is checked as sent, case unchanged, and before the blank-name test
                // below.
                if (!FileUtil.isFileAllowed(fileExt)) {
                    return ObjectResponse.failResponse(ResponseCode.FAIL, FILE_EXT_NOT_ALLOWED_MSG);
                }

                // A blank original name skips the save and falls through to the failure return
                // after the try block.
                if (StringUtils.isNotBlank(originName)) {//非空检查
                    //重命名文件为id
                    String newName = new StringBuffer()
                            .append(idWorker.nextId())
                            .append(".").append(fileExt).toString();
                    //组合文件绝对路径
                    String newFile = new StringBuffer()
                            .append(appSubDir).append(File.separator)
                            .append(newName).toString();
                    File localFile = new File(newFile);
                    // The extension comes from the client's file name, so the full target is
                    // checked to stay inside the month folder before anything is written.
                    if (!isWithin(appSubDir.getPath(), localFile)) {
                        return ObjectResponse.failResponse(ResponseCode.FAIL, UPLOAD_FAIL_MSG);
                    }
                    file.transferTo(localFile); //把上传的文件保存至本地

                    // The returned folder is relative to the upload root: the converted appPath,
                    // '/', the yyyyMM folder and a trailing '/'.
                    return ObjectResponse.successResponse(ResponseCode.SUCCESS, UPLOAD_SUCCESS_MSG,
                            new Upload(originName, newName, appPath + "/" + currentMonth + "/"));
                }

            } catch (IllegalStateException e) {
                // IllegalStateException and IOException from transferTo both end in the generic
                // failure after the stack trace is printed.
                e.printStackTrace();
                return ObjectResponse.failResponse(ResponseCode.FAIL, UPLOAD_FAIL_MSG);
            } catch (IOException e) {
                e.printStackTrace();
                return ObjectResponse.failResponse(ResponseCode.FAIL, UPLOAD_FAIL_MSG);
            }
        } else {
            return ObjectResponse.failResponse(ResponseCode.FAIL, UPLOAD_FAIL_MSG);
        }
        // Reached only when the original file name is blank but not null, since a null name fails
        // earlier at substring.
        return ObjectResponse.failResponse(ResponseCode.FAIL, UPLOAD_FAIL_MSG);
    }

    /**
     * Same flow as file, except that the original is saved directly in the month folder and
     * resized copies go to its small, middle and big subfolders.
     */
    @PostMapping("image/{appPath:.*}")
    public Response image(@RequestParam("file") MultipartFile file,
                          @PathVariable String appPath) {
        if (StringUtils.isEmpty(appPath.trim())) {
            return ObjectResponse.failResponse(ResponseCode.FAIL, FILE_PATH_EMPTY_MSG);
        }
        appPath = appPath.trim().replaceAll("\\.", File.separator);
        //根目录
        String uploadDir = sysConfig.getUploadDir();
        //应用子目录，目录不存在就创建
        File appDir = new File(uploadDir + appPath);
        if (!isWithin(uploadDir, appDir)) {
            return ObjectResponse.failResponse(ResponseCode.FAIL, UPLOAD_FAIL_MSG);
        }
        if (!appDir.isDirectory()) {
            appDir.mkdir();
        }
        //当前月的子目录不存在就创建
        String currentMonth = DateUtil.format(new Date(), "yyyyMM");
        File appSubDir = new File(appDir + File.separator + currentMonth);
        if (!appSubDir.isDirectory()) {
            appSubDir.mkdir();
        }

        //image small middle big
        File imgSmallDir = new File(appSubDir + File.separator + IMG_SMALL_FOLDER);
        // The three size folders are created before the upload is examined, so they exist even
        // when the upload is later rejected.
        if (!imgSmallDir.isDirectory()) {
            imgSmallDir.mkdirs();
        }
        File imgMiddleDir = new File(appSubDir + File.separator + IMG_MIDDLE_FOLDER);
        if (!imgMiddleDir.isDirectory()) {
            imgMiddleDir.mkdirs();
        }
        File imgBigDir = new File(appSubDir + File.separator + IMG_BIG_FOLDER);
        if (!imgBigDir.isDirectory()) {
            imgBigDir.mkdirs();
        }

        if (!file.isEmpty()) {
            try {
                String originName = file.getOriginalFilename();
                String fileExt = originName.substring(originName.lastIndexOf(".") + 1);
                if (!FileUtil.isFileAllowed(fileExt)) {
                    return ObjectResponse.failResponse(ResponseCode.FAIL, FILE_EXT_NOT_ALLOWED_MSG);
                }

                if (StringUtils.isNotBlank(originName)) {//非空检查
                    //重命名文件为id
                    String newName = new StringBuffer()
                            .append(idWorker.nextId())
                            .append(".").append(fileExt).toString();
                    //组合文件绝对路径
                    String newFile = new StringBuffer()
                            .append(appSubDir).append(File.separator)
                            .append(newName).toString();
                    File localFile = new File(newFile);
                    if (!isWithin(appSubDir.getPath(), localFile)) {
                        return ObjectResponse.failResponse(ResponseCode.FAIL, UPLOAD_FAIL_MSG);
                    }
                    file.transferTo(localFile); //把上传的文件保存至本地

                    // generate thumbnail images, falling back to a plain copy when resizing fails
                    // small image
                    try {
                        // Thumbnailator fits the image within the ImageSizeEnum width and height
                        // while keeping its aspect ratio; a non-image file with an allowed
                        // extension makes it throw, which triggers the copy below.
                        Thumbnails.of(newFile).size(ImageSizeEnum.IMG_SMALL_WIDTH.getSize(), ImageSizeEnum.IMG_SMALL_HEIGHT.getSize())
                                .toFile(imgSmallDir + File.separator + newName);
                    } catch (Exception e) {
                        FileUtil.copyFile(newFile, imgSmallDir + File.separator + newName);
                    }
                    // middle image
                    try {
                        Thumbnails.of(newFile).size(ImageSizeEnum.IMG_MIDDLE_WIDTH.getSize(), ImageSizeEnum.IMG_MIDDLE_HEIGHT.getSize())
                                .toFile(imgMiddleDir + File.separator + newName);
                    } catch (Exception e) {
                        FileUtil.copyFile(newFile, imgMiddleDir + File.separator + newName);
                    }
                    // big image
                    try {
                        // All three sizes are read from the same saved original, so a failure at
                        // one size does not affect the others.
                        Thumbnails.of(newFile).size(ImageSizeEnum.IMG_BIG_WIDTH.getSize(), ImageSizeEnum.IMG_BIG_HEIGHT.getSize())
                                .toFile(imgBigDir + File.separator + newName);
                    } catch (Exception e) {
                        FileUtil.copyFile(newFile, imgBigDir + File.separator + newName);
                    }
                    // Same response shape as file; each resized copy sits at that folder plus
                    // small/, middle/ or big/ plus newName.
                    return ObjectResponse.successResponse(ResponseCode.SUCCESS, UPLOAD_SUCCESS_MSG,
                            new Upload(originName, newName, appPath + "/" + currentMonth + "/"));
                }

            } catch (IllegalStateException e) {
                e.printStackTrace();
                return ObjectResponse.failResponse(ResponseCode.FAIL, UPLOAD_FAIL_MSG);
            } catch (IOException e) {
                e.printStackTrace();
                return ObjectResponse.failResponse(ResponseCode.FAIL, UPLOAD_FAIL_MSG);
            }
        } else {
            return ObjectResponse.failResponse(ResponseCode.FAIL, UPLOAD_FAIL_MSG);
        }
        return ObjectResponse.failResponse(ResponseCode.FAIL, UPLOAD_FAIL_MSG);
    }

    /**
     * Canonical paths drop . and .. segments and resolve symbolic links before comparing. The
     * target passes only if it equals the base or starts with the base plus a separator: with base
     * /data/up, /data/up/a passes but /data/up2 fails. An IOException from resolving either path
     * counts as outside.
     */
    private static boolean isWithin(String baseDir, File target) {
        try {
            String base = new File(baseDir).getCanonicalPath();
            String path = target.getCanonicalPath();
            // Adds the separator only when it is missing, since a root such as / already ends in
            // one.
            String prefix = base.endsWith(File.separator) ? base : base + File.separator;
            return path.equals(base) || path.startsWith(prefix);
        } catch (IOException e) {
            return false;
        }
    }
}
