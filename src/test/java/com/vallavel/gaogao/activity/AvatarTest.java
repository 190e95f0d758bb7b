/*
 * Drives the avatar change from 我的 through the personal info screen under Robolectric, with a
 * paused looper and TestServer. The picture selector's result is handed in by the tests
 * themselves: a LocalMedia pointing at a small temporary file is fed either as an activity result
 * or straight to analyticalSelectResults. Each successful case waits until User.get().headimg
 * holds an uploaded .jpg URL and checks the upload and profile-update calls in the server log. The
 * third case answers every permission request with the real permission state and checks that no
 * album opens.
 */
package com.vallavel.gaogao.activity;

import static com.vallavel.gaogao.activity.LoginTest.advance;
import static com.vallavel.gaogao.activity.LoginTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.model.User;
import com.vallavel.gaogao.testing.JobDriver;
import com.vallavel.gaogao.testing.TestServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

/** 我的 → the avatar → 个人信息 → 头像 → 照片: the album opens once, with a crop; the cropped picture becomes the avatar. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AvatarTest {
    @After
    public void settle() {
        JobDriver.settle();
    }

    @Test
    public void pickedPictureIsUploadedAndSaved() throws Exception {
        Activity main = ShellTest.mine("13700000131");
        main.findViewById(R.id.avatar).performClick();
        Activity info = JobDriver.next(main);
        // The permissions are granted before 头像 is tapped, so the requests they cause are already
        // answered.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        info.findViewById(R.id.img_avator).performClick();
        advance(1);
        click(info, "照片");

        // the permission request answers once per permission: the album opens once, and its settings answer this screen
        ShadowActivity.IntentForResult picker = shadowOf(info).getNextStartedActivityForResult();
        // 10092 is the request code the third test counts as the album opening.
        assertEquals(10092, picker.requestCode);
        // The selector's settings are read back from the SelectorProviders singleton: results must
        // come back as an activity result, and a crop engine must be set.
        SelectorConfig config = SelectorProviders.getInstance().getSelectorConfig();
        assertTrue(config.isActivityResultBack);
        assertNotNull("the picture is cropped", config.cropFileEngine);

        File cut = File.createTempFile("CROP_", ".jpg");
        // The same small file serves as both the original and the cropped picture.
        Files.write(cut.toPath(), new byte[] {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        LocalMedia media = new LocalMedia();
        media.setPath(cut.getPath());
        media.setCutPath(cut.getPath());
        media.setMimeType("image/jpeg");
        media.setWidth(100);
        media.setHeight(100);
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        // putIntentResult builds the intent the selector would return, delivered here with
        // RESULT_OK.
        shadowOf(info).receiveResult(picker.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        // \w+ allows only letters, digits and underscores, so ".../uploads/ab12.jpg" matches while
        // a stored name with a space or an extra dot does not.
        VideoTesting.waitUntil("the saved avatar", () -> String.valueOf(User.get().headimg).matches(".*/uploads/\\w+\\.jpg"));

        assertTrue(TestServer.log().contains("POST /api/upload/upload -> 1"));
        assertTrue(TestServer.log().contains("POST /api/User_center/updateUserInfo -> 1"));
        assertTrue(User.get().headimg, User.get().headimg.matches(".*/uploads/\\w+\\.jpg"));
    }

    /** A picture whose name has a space and several dots is stored under its last extension. */
    @Test
    public void pictureNamedWithSpaceAndDotsKeepsItsExtension() throws Exception {
        Activity main = ShellTest.mine("13700000133");
        main.findViewById(R.id.avatar).performClick();
        MyInfoActivity info = (MyInfoActivity) JobDriver.next(main);
        // "my photo.v2.jpg" has a space and two dots; only ".jpg", its last extension, may survive
        // in the stored name.
        File cut = new File(Files.createTempDirectory("cut").toFile(), "my photo.v2.jpg");
        Files.write(cut.toPath(), new byte[] {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        LocalMedia media = new LocalMedia();
        media.setCutPath(cut.getPath());
        media.setWidth(100);
        media.setHeight(100);
        // The selection goes straight to analyticalSelectResults, so no album or permission step
        // is involved.
        info.analyticalSelectResults(new ArrayList<>(java.util.List.of(media)));
        VideoTesting.waitUntil("the saved avatar", () -> String.valueOf(User.get().headimg).contains("/uploads/"));
        assertTrue(User.get().headimg, User.get().headimg.matches(".*/uploads/\\w+\\.jpg"));
    }

    /** The camera allowed before, the storage permissions refused: 照片 opens no album and says why. */
    @Test
    public void partlyRefusedPermissionsOpenNoAlbum() throws Exception {
        Activity main = ShellTest.mine("13700000132");
        main.findViewById(R.id.avatar).performClick();
        Activity info = JobDriver.next(main);
        // Only the camera is allowed; both storage permissions stay refused.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        info.findViewById(R.id.img_avator).performClick();
        advance(1);
        click(info, "照片");
        boolean albumOpened = false;
        // Every screen started for a result is taken in turn until none is left, so a late album
        // start is still seen.
        for (ShadowActivity.IntentForResult next; (next = shadowOf(info).getNextStartedActivityForResult()) != null; ) {
            // Once an album start is seen, the flag stays true.
            albumOpened |= next.requestCode == 10092;
            String[] names = next.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
            // Intents without permission names are not permission requests and get no answer.
            if (names == null) continue;
            int[] results = new int[names.length];
            // Each answer reports the real state, so the storage permissions come back refused.
            for (int i = 0; i < names.length; i++) results[i] = info.checkSelfPermission(names[i]);
            shadowOf(info).receiveResult(next.intent, Activity.RESULT_OK, new Intent()
                    .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                    .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
            // The screen handles each answer before the next started intent is taken.
            advance(1);
        }
        assertFalse("no album opens", albumOpened);
        assertEquals("您已拒绝相机/相册的权限，无法使用该功能！", ShadowToast.getTextOfLatestToast());
    }
}
