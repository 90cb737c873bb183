/*
 * Drives file upload and download through AsyncTaskManager, and through UpdateManager and
 * ImageUtils, which use those transfers. Every transfer goes through run. run starts a
 * LoginActivity, queues an up/down task for a request code and waits until the Result callback
 * reports an outcome. The download requests carry no uuid, so each test uploads first and then
 * expects to get back the file uploaded last; the order of steps inside a method therefore
 * matters. One test swaps the FILE_DOWNLOAD entry of HttpConstants.httpObjs and restores it in
 * finally, so that other tests still see the real entry.
 */
package com.team.baseframe.utils.network;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.sysavio.yiqutong.AppTestSupport;
import com.sysavio.yiqutong.mainframe.login.LoginActivity;
import com.team.baseframe.base.BaseConstants;
import com.team.baseframe.base.BaseObj;
import com.team.baseframe.utils.exception.FrameException;
import com.team.baseframe.utils.image.ImageUtils;
import com.team.baseframe.utils.network.callback.UpDownCallback;
import com.team.baseframe.utils.network.model.HttpConstants;
import com.team.baseframe.utils.network.model.HttpObj;
import com.team.baseframe.utils.network.model.entity.UpDownFile;
import com.team.baseframe.utils.sys.update.UpdateManager;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Random;

public class FileTransferTest extends AppTestSupport {

    /** What an up- or download task ended with. */
    private static class Result extends UpDownCallback {
        /**
         * file is the response cast to UpDownFile, and error is the failure. done is set by both
         * outcomes, so a wait on it ends on either one.
         */
        UpDownFile file;
        FrameException error;
        boolean done;
        /**
         * total and current keep only the last onLoading call, so after a complete download both
         * should equal the file size.
         */
        int total;
        int current;

        @Override
        public void onSuccess(BaseObj resp) {
            file = (UpDownFile) resp;
            done = true;
        }

        @Override
        public void onLoading(int totalLength, int currentLength) {
            total = totalLength;
            current = currentLength;
        }

        /**
         * A stop is not recorded and leaves done false, so run's wait would run out and its
         * assertion fail.
         */
        @Override
        public void onStop(int errorCode) {
        }

        @Override
        public void onFailure(Context context, FrameException error) {
            this.error = error;
            done = true;
        }
    }

    /**
     * Starts a fresh LoginActivity on every call. It then waits up to 10000 ms for done, and the
     * assertTrue fails the test if neither callback came in that time.
     */
    private static Result run(int code, UpDownFile request) {
        Result result = new Result();
        AsyncTaskManager.getInstance(start(LoginActivity.class)).createUpDownTask(code, request, false, result);
        assertTrue(waitFor(() -> result.done, 10000));
        return result;
    }

    private static Result upload(String... paths) {
        UpDownFile request = new UpDownFile();
        request.setPaths(Arrays.asList(paths));
        return run(HttpConstants.FILE_UPLOAD, request);
    }

    /**
     * The Random is seeded with the size, so a file of a given size always gets the same bytes.
     * The bytes are returned so that a download can be compared byte for byte.
     */
    private static byte[] newFile(File file, int size) throws Exception {
        byte[] bytes = new byte[size];
        new Random(size).nextBytes(bytes);
        Files.write(file.toPath(), bytes);
        return bytes;
    }

    private static Result download(File saveDir, long lastModified) {
        UpDownFile request = new UpDownFile();
        request.setSavePath(saveDir.getPath());
        request.setLastModified(lastModified);
        return run(HttpConstants.FILE_DOWNLOAD, request);
    }

    @Test
    public void uploadAnswersAUuidPerFileAndFailsOnAMissingFile() throws Exception {
        File dir = Files.createTempDirectory("up").toFile();
        newFile(new File(dir, "a.txt"), 10);
        newFile(new File(dir, "b.txt"), 20);
        Result result = upload(new File(dir, "a.txt").getPath(), new File(dir, "b.txt").getPath());
        // Two paths in give two entries back, each in the 36-character hex-and-dash form of a UUID
        // string.
        assertEquals(2, result.file.getPaths().size());
        for (String uuid : result.file.getPaths()) {
            assertTrue(uuid, uuid.matches("[0-9a-f-]{36}"));
        }
        // A path that does not exist ends in onFailure with ERROR_FILE_NOT_FOUND.
        assertEquals(ErrorConstants.ERROR_FILE_NOT_FOUND, upload(new File(dir, "none.txt").getPath()).error.getErrorCode());
    }

    @Test
    public void downloadSavesTheNewestFileUnlessUnchangedOrTooSmall() throws Exception {
        File dir = Files.createTempDirectory("down").toFile();
        // The 3000-byte file has a Chinese name to check that the name survives the round trip.
        // The saved name must end in _新版本.apk, so a prefix is put in front of the original name.
        byte[] bytes = newFile(new File(dir, "新版本.apk"), 3000);
        upload(new File(dir, "新版本.apk").getPath());

        File saveDir = new File(dir, "saved");
        Result result = download(saveDir, 0);
        File saved = new File(result.file.getSavePath());
        assertTrue(saved.getName().endsWith("_新版本.apk"));
        assertArrayEquals(bytes, Files.readAllBytes(saved.toPath()));
        // total and current both at 3000 show that the last progress report covered the whole
        // file.
        assertEquals(3000, result.total);
        assertEquals(3000, result.current);

        File unchangedDir = new File(dir, "unchanged");
        // A lastModified one minute ahead of now means the stored file is not newer. The result
        // then has no save path, and unchangedDir stays absent or empty.
        result = download(unchangedDir, System.currentTimeMillis() + 60000);
        assertEquals(null, result.file.getSavePath());
        assertTrue(!unchangedDir.exists() || unchangedDir.list().length == 0);

        // After a 100-byte upload, the newest file fails the download with ERROR_HANDLE_FILE. The
        // 3000-byte file passed earlier, so the size limit lies between the two.
        newFile(new File(dir, "small.apk"), 100);
        upload(new File(dir, "small.apk").getPath());
        assertEquals(ErrorConstants.ERROR_HANDLE_FILE, download(saveDir, 0).error.getErrorCode());
    }

    @Test
    public void postDownloadSendsItsRequestAndMapsTheAnswer() {
        HttpObj post = new HttpObj();
        post.setUrl("/server/login");
        post.setReqMethod("POST");
        post.setRespObjName(UpDownFile.class.getName());
        // put returns the previous entry. It is kept in get and put back in finally, after
        // FILE_DOWNLOAD has briefly pointed at a POST to /server/login whose answer maps to
        // UpDownFile.
        HttpObj get = HttpConstants.httpObjs.put(HttpConstants.FILE_DOWNLOAD, post);
        try {
            // An empty UpDownFile sent to the login service is expected to fail as
            // ERROR_INPUT_CHECK_FAILURE.
            assertEquals(ErrorConstants.ERROR_INPUT_CHECK_FAILURE,
                    run(HttpConstants.FILE_DOWNLOAD, new UpDownFile()).error.getErrorCode());
        } finally {
            HttpConstants.httpObjs.put(HttpConstants.FILE_DOWNLOAD, get);
        }
    }

    /**
     * Clicks a button of the newest AlertDialog, then idles the main looper so that whatever the
     * click posts has run before the next assertion.
     */
    private static void click(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void updateManagerOffersTheNewVersionAndInstallsIt() throws Exception {
        LoginActivity activity = start(LoginActivity.class);
        UpdateManager manager = UpdateManager.getInstance(activity);
        final boolean[] last = { false };
        // When both version strings are "1", the callback given last is expected to run before
        // checkUpdate returns, as the check right after shows.
        manager.checkUpdate(UpdateManager.AUTO_CHECK_TYPE, "1", "1", "apk", () -> last[0] = true);
        assertTrue(last[0]);

        manager.checkUpdate(UpdateManager.AUTO_CHECK_TYPE, "1", "2", "apk", null);
        // Declining the offer of version "2" is expected to store "2" under APP_VERSION in the
        // shared preferences.
        click(AlertDialog.BUTTON_NEGATIVE);
        assertEquals("2", app().getSharedPreferences(BaseConstants.SHARED_PREFERENCE_NAME, Context.MODE_MULTI_PROCESS)
                .getString(BaseConstants.APP_VERSION, null));

        File dir = Files.createTempDirectory("apk").toFile();
        byte[] bytes = newFile(new File(dir, "app.apk"), 1000);
        // The apk is uploaded first so that the update has a file to fetch. Accepting must then
        // start an ACTION_VIEW intent of the package-archive type, pointing at files/apk in the
        // activity with the same bytes.
        upload(new File(dir, "app.apk").getPath());
        manager.checkUpdate(UpdateManager.AUTO_CHECK_TYPE, "1", "2", "apk", null);
        click(AlertDialog.BUTTON_POSITIVE);
        Intent install = awaitStarted(activity);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        File apk = new File(install.getData().getPath());
        assertEquals(new File(activity.getFilesDir(), "apk"), apk.getParentFile());
        assertArrayEquals(bytes, Files.readAllBytes(apk.toPath()));

        activity.finish();
        LoginActivity later = start(LoginActivity.class);
        // The earlier activity is finished, and the second argument is now "0". Declining is then
        // expected to finish the new activity.
        UpdateManager.getInstance(later).checkUpdate(UpdateManager.AUTO_CHECK_TYPE, "0", "2", "apk", null);
        click(AlertDialog.BUTTON_NEGATIVE);
        assertTrue(later.isFinishing());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void showImageLoadsTheStoredImage() {
        // Uploads a drawable from the source tree and shows it by its uuid. NATIVE graphics mode
        // gives the bitmap real pixels, and the centre pixel must equal 0xFF1E88E5.
        String uuid = upload("src/main/res/drawable/welcome_guide_img01.png").file.getPaths().get(0);
        LoginActivity activity = start(LoginActivity.class);
        ImageView image = new ImageView(activity);
        // The view gets a 90 by 160 size inside the activity, because Glide waits for a target
        // view's size before it loads.
        activity.addContentView(image, new ViewGroup.LayoutParams(90, 160));
        ImageUtils.showImage(uuid, image);
        assertTrue(waitFor(() -> image.getDrawable() != null, 10000));
        Bitmap bitmap = ((GlideBitmapDrawable) image.getDrawable()).getBitmap();
        assertEquals(0xFF1E88E5, bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2));
    }
}
