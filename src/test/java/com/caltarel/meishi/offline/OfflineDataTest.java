/*
 * Runs the offline data package flow under Robolectric: the package screen lists packages from the
 * stub server, and the download-all control starts DownloadService with the package's url.
 * Robolectric only records that start, so the test builds the service and gives it its start
 * command by hand. Tests check the saved file, its progress and md5 in two preference files, the
 * import prompt and the dish rows the import writes. They also cover a package whose md5 no longer
 * matches and a package resumed from half. Static download state on the screen and the service is
 * reset before and after each test so that one run cannot change the next.
 */
package com.caltarel.meishi.offline;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.TextView;

import com.caltarel.meishi.Consts;
import com.caltarel.meishi.JobTest;
import com.caltarel.meishi.R;
import com.caltarel.meishi.db.LocalDBHelper;
import com.caltarel.meishi.db.LocalDBService;
import com.caltarel.meishi.download.DownloadService;
import com.caltarel.meishi.stub.StubServer;
import com.caltarel.meishi.tools.FileHelper;
import com.caltarel.meishi.ui.DownloadDataPackageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The offline data packages screen, the download service and the import into the local dish database. */
public class OfflineDataTest extends JobTest {

    /**
     * The one listed package's url. It keys both the progress and the md5 preferences and must
     * equal the url extra that the screen puts on the service intent.
     */
    private static final String LINK = "http://static.recipes.example/pack/down.php?name=jiachangcai-2.zip";

    /** The screen's and the service's statics outlive a test, as they would outlive a screen in one process. */
    @Before
    @After
    public void resetDownloads() throws Exception {
        DownloadDataPackageActivity.is_downloading_all = false;
        DownloadDataPackageActivity.is_updating_all = false;
        // These two check flags are private, so they are reset by reflection through setStatic
        // rather than assigned.
        setStatic(DownloadDataPackageActivity.class, "is_download_status_checked", false);
        setStatic(DownloadDataPackageActivity.class, "is_checking_download_status", false);
        DownloadService.current_url = null;
        DownloadService.canceled = false;
        // Every queue, list and counter the service keeps across starts is emptied; a leftover
        // entry could make the next test's service take up a package it never asked for.
        DownloadService.wait_queue.clear();
        DownloadService.list_downloaded.clear();
        DownloadService.list_uninstall.clear();
        DownloadService.list_update.clear();
        DownloadService.uninstall_download_count = 0;
        DownloadService.update_download_count = 0;
        // Clearing the helper's cached instance makes the next test open the local database for
        // its own application instead of reusing the previous one.
        clearStatic(LocalDBHelper.class, "instance");
    }

    /**
     * Opens the screen and waits until the package row shows and the service's uninstalled list is
     * filled. It then runs afterList, so a test can change server data after the list and its md5
     * were handed out, and taps download all. It returns the screen while the service runs.
     */
    private DownloadDataPackageActivity openAndDownloadAll(Runnable afterList) throws Exception {
        DownloadDataPackageActivity a = Robolectric.buildActivity(DownloadDataPackageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DownloadDataPackageActivity.class)).setup().get();
        waitFor("the packages", () -> shows(a, "家常菜离线包") && !DownloadService.list_uninstall.isEmpty());
        afterList.run();
        a.findViewById(R.id.ll_download_all).performClick();
        assertTrue(shows(a, "暂停全部"));
        // The started service is only recorded, so its intent is taken back, checked, and run
        // through create and one start command, with flags 0 and startId 1.
        Intent download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(DownloadService.class.getName(), download.getComponent().getClassName());
        assertEquals(LINK, download.getStringExtra("url"));
        Robolectric.buildService(DownloadService.class, download).create().startCommand(0, 1);
        return a;
    }

    @Test
    public void downloadAllSavesChecksAndImportsThePackage() throws Exception {
        // The empty afterList leaves the server's file exactly as it was listed.
        DownloadDataPackageActivity a = openAndDownloadAll(() -> { });
        waitFor("the download", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("数据包下载完成，是否立即开始导入？", shadowOf(ask).getMessage().toString());
        assertTrue(shows(a, "下载全部"));
        Context app = RuntimeEnvironment.getApplication();
        SharedPreferences progress = app.getSharedPreferences("data_package", Context.MODE_PRIVATE);
        // Progress 100 marks a finished download. The same key reads -100 after a successful
        // import and 0 after a failed check.
        assertEquals(100, progress.getInt(LINK, 0));
        File file = new File(Consts.getRootDir() + "Temp/down/jiachangcai-2.zip");
        // The md5 that the list gave for this url must equal the md5 of the saved zip; the
        // mismatch test breaks exactly this match.
        assertEquals(app.getSharedPreferences("data_package_md5", Context.MODE_PRIVATE).getString(LINK, null),
                FileHelper.getFileMD5(file));

        // Accepting the prompt starts the import, which ends in a toast counting one package
        // imported and none failed.
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor("the import", () -> "1 个包导入成功，0 个包导入失败。".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(-100, progress.getInt(LINK, 0));
        assertFalse(file.exists());
        // read as the article screen reads a dish offline
        SQLiteDatabase db = LocalDBHelper.getMeishiDb(app);
        // The imported dish is read back as row id 4 with is_recipe=0 through the same cursor
        // reader the article screen uses.
        Cursor c = db.rawQuery("select * from recipe where id=? and is_recipe=0", new String[]{"4"});
        assertEquals("川菜的七滋八味", LocalDBService.ReadDishByCursor(c).dish_name);
        c.close();
        waitFor("the row done", () -> "查看".equals(((TextView) a.findViewById(R.id.tv_download_status)).getText().toString()));
    }

    @Test
    public void aPackageWhoseMd5DoesNotMatchIsDroppedAndReported() throws Exception {
        // the server's file changes after the list was given out
        DownloadDataPackageActivity a = openAndDownloadAll(() -> StubServer.store().blobs.put("43",
                "not the listed package".getBytes(StandardCharsets.UTF_8)));
        waitFor("the error", () -> "下载出错".equals(ShadowToast.getTextOfLatestToast()));
        // A failed check deletes the file, puts progress back to 0 and records nothing as
        // downloaded. Progress is read with a default of -1, so a missing key also fails the
        // assertion.
        assertFalse(new File(Consts.getRootDir() + "Temp/down/jiachangcai-2.zip").exists());
        assertEquals(0, a.getSharedPreferences("data_package", Context.MODE_PRIVATE).getInt(LINK, -1));
        assertTrue(DownloadService.list_downloaded.isEmpty());
    }

    @Test
    public void aPausedPackageIsContinuedFromItsRow() throws Exception {
        // what a pause at half the package leaves: half the file and its progress
        byte[] whole = StubServer.fileBytes(StubServer.store(), LINK);
        File file = new File(Consts.getRootDir() + "Temp/down/jiachangcai-2.zip");
        file.getParentFile().mkdirs();
        // Writes only the first half of the package; for a 1000-byte package that is a 500-byte
        // file, matching the progress of 50 stored below.
        java.nio.file.Files.write(file.toPath(), java.util.Arrays.copyOf(whole, whole.length / 2));
        android.app.Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("data_package", Context.MODE_PRIVATE).edit().putInt(LINK, 50).commit();

        DownloadDataPackageActivity a = Robolectric.buildActivity(DownloadDataPackageActivity.class,
                new Intent(app, DownloadDataPackageActivity.class)).setup().get();
        // The row must show the continue label and 50% before it is tapped, proving that the
        // screen read both the file and the stored progress.
        waitFor("the paused row", () -> shows(a, "继续") && shows(a, "50%"));
        // The row is tapped with external storage reported as mounted.
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        a.findViewById(R.id.tv_download_status).performClick();
        Intent download = shadowOf(app).getNextStartedService();
        Robolectric.buildService(DownloadService.class, download).create().startCommand(0, 1);
        waitFor("the download", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // The finished file has the full length and the full package's md5, and the row then
        // offers to install it.
        assertEquals(whole.length, file.length());
        assertEquals(StubServer.md5(whole), FileHelper.getFileMD5(file));
        assertTrue(shows(a, "安装"));
    }
}
