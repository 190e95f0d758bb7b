package com.vallavel.gaogao.activity.data;

import static com.vallavel.gaogao.testing.JobDriver.advance;
import static com.vallavel.gaogao.testing.JobDriver.find;
import static com.vallavel.gaogao.testing.JobDriver.next;
import static com.vallavel.gaogao.testing.JobDriver.open;
import static com.vallavel.gaogao.testing.JobDriver.signIn;
import static com.vallavel.gaogao.testing.JobDriver.tap;
import static com.vallavel.gaogao.testing.JobDriver.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Environment;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import com.tencent.mmkv.MMKV;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.activity.DataHomeActivity;
import com.vallavel.gaogao.activity.LookPdfActivity;
import com.vallavel.gaogao.activity.MyMeansLearHistorActivity;
import com.vallavel.gaogao.activity.move.EventTestSupport;
import com.vallavel.gaogao.databinding.ItemMeansLearBinding;
import com.vallavel.gaogao.testing.JobDriver;
import com.vallavel.gaogao.testing.TestServer;
import com.vallavel.gaogao.viewmodel.MyMeansLearnHistoryVModel;
import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Document jobs through the screens: the home list, a document's details and its PDF viewer, downloading a file,
 * a file's comments, the browse history and publishing a document.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class DatumJobsTest {

    @After
    public void settle() {
        JobDriver.settle();
    }

    @Test
    public void homeListsDocuments() {
        assertTrue(String.join("|", texts(open(DataHomeActivity.class))).contains("行业报告（上）.pdf"));
    }

    @Test
    public void detailsOpenThePdfViewer() throws Exception {
        DatumDetailsActivity details = open(DatumDetailsActivity.class, "id", "301", "item_id", "311");
        assertTrue(texts(details).contains("行业报告（上）.pdf"));
        tap(find(details, "查看文档"));
        Activity viewer = next(details);
        assertEquals(LookPdfActivity.class, viewer.getClass());
        String url = viewer.getIntent().getStringExtra("url");
        assertTrue(url.contains("datum-311.pdf"));
        // the viewer page it names is in the app's assets (pdf.js, put there by the build)
        try (InputStream page = viewer.getAssets().open(url.replaceFirst("^file:///android_asset/", "").replaceFirst("\\?.*", ""))) {
            assertTrue(new String(page.readAllBytes(), StandardCharsets.UTF_8).contains("PDF.js viewer"));
        }
    }

    /** A file on the documents list opens its series (倒序 reversed); a members-only file there shows the membership offer to a non-member. */
    @Test
    public void fileOnTheListOpensItsSeriesWhereTheVipFileIsGated() throws Exception {
        signIn("13940000006");
        DataHomeActivity home = open(DataHomeActivity.class);
        tap(find(home, "全部"));
        Fragment all = home.getSupportFragmentManager().getFragments().get(1);
        tap(within(all.requireView(), "行业报告（上）.pdf"));
        Activity series = next(home);
        assertEquals(DataListActivity.class, series.getClass());
        assertEquals("301", series.getIntent().getStringExtra("id"));
        assertTrue(texts(series).contains("2个资料"));
        tap(find(series, "正序")); // to 倒序: the last file first, each keeping its number
        List<String> files = texts(series);
        assertTrue(files.toString(), files.indexOf("2.行业报告（下）.pdf") >= 0 && files.indexOf("2.行业报告（下）.pdf") < files.indexOf("1.行业报告（上）.pdf"));
        tap(find(series, "2.行业报告（下）.pdf"));
        Activity file = next(series);
        assertEquals(View.VISIBLE, file.findViewById(R.id.ll_open).getVisibility());
        assertEquals(View.GONE, file.findViewById(R.id.frame).getVisibility());
    }

    /** Like, collect and subscribe on a file's details are sent and show their new state. */
    @Test
    public void likeCollectAndSubscribeShowTheirState() {
        signIn("13940000007");
        DatumDetailsActivity details = open(DatumDetailsActivity.class, "id", "301", "item_id", "311");
        for (int id : new int[] {R.id.layout_fourth, R.id.layout_fifth, R.id.layout_sixth}) {
            tap(details.findViewById(id));
            assertTrue(((ViewGroup) details.findViewById(id)).getChildAt(0).isSelected());
        }
        assertTrue(texts(details).contains("已订阅"));
        assertTrue(TestServer.log().contains("POST /api/Datum/datumTags -> 1") && TestServer.log().contains("POST /api/Datum/datumCollect -> 1"));
    }

    /** The download dialog copies the file's link, and the server hands the document out under it. */
    @Test
    public void downloadCopiesALinkTheServerServes() throws Exception {
        DatumDetailsActivity details = open(DatumDetailsActivity.class, "id", "301", "item_id", "311");
        tap(details.findViewById(R.id.img_down));
        View dialog = popup(details);
        assertEquals("行业报告（上）.pdf", ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        tap(dialog.findViewById(R.id.button));
        ClipboardManager clipboard = (ClipboardManager) details.getSystemService(Context.CLIPBOARD_SERVICE);
        String link = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(link, link.endsWith("datum-311.pdf"));
        HttpURLConnection download = (HttpURLConnection) new URL(link).openConnection();
        assertEquals("application/pdf", download.getContentType());
        try (InputStream in = download.getInputStream()) {
            assertEquals("%PDF-", new String(in.readNBytes(5), StandardCharsets.US_ASCII));
        }
    }

    /** A comment on a file lists under that file only; the screen never asks for comments without the file's id. */
    @Test
    public void commentListsUnderItsFileOnly() {
        signIn("13940000001");
        DatumDetailsActivity details = open(DatumDetailsActivity.class, "id", "301", "item_id", "311");
        tap(details.findViewById(R.id.ll_push_commit));
        View box = popup(details);
        ((EditText) box.findViewById(R.id.et_content)).setText("下册什么时候上传");
        tap(box.findViewById(R.id.but_submit_to));
        assertTrue(String.join("|", texts(details)), shows(details, "下册什么时候上传"));
        assertTrue(shows(open(DatumDetailsActivity.class, "id", "301", "item_id", "311"), "下册什么时候上传"));
        assertFalse(shows(open(DatumDetailsActivity.class, "id", "301", "item_id", "312"), "下册什么时候上传"));
        assertFalse(TestServer.log().contains("GET /api/Datum/getDatumCommentList -> 0"));
    }

    /** A file read while signed in lists in the browse history, and its row opens that file again. */
    @Test
    public void readFileListsInBrowseHistoryAndOpensAgain() throws Exception {
        signIn("13940000002");
        open(DatumDetailsActivity.class, "id", "301", "item_id", "312");
        MyMeansLearHistorActivity history = open(MyMeansLearHistorActivity.class);
        assertTrue(texts(history).contains("行业报告（下）.pdf"));
        ItemMeansLearBinding row = DataBindingUtil.getBinding(find(history, RecyclerView.class).getChildAt(0));
        tap(row.rootLayout);
        Activity again = next(history);
        assertEquals(DatumDetailsActivity.class, again.getClass());
        assertEquals("312", again.getIntent().getStringExtra("item_id"));
        assertEquals("301", again.getIntent().getStringExtra("id"));
    }

    /** In the browse history the keyboard's search action lists the files with the typed words; choosing every file turns 全选 on. */
    @Test
    public void browseHistorySearchesFromTheKeyboardAndChoosingEveryFileSelectsAll() throws Exception {
        signIn("13940000008");
        open(DatumDetailsActivity.class, "id", "301", "item_id", "311");
        open(DatumDetailsActivity.class, "id", "301", "item_id", "312");
        MyMeansLearHistorActivity history = open(MyMeansLearHistorActivity.class);
        tap(find(history, "管理"));
        RecyclerView rows = find(history, RecyclerView.class);
        for (int i = 0; i < 2; i++) tap(((ItemMeansLearBinding) DataBindingUtil.getBinding(rows.getChildAt(i))).rootLayout);
        assertTrue(new ViewModelProvider(history).get(MyMeansLearnHistoryVModel.class).getSelectAllState().getValue());
        EditText key = history.findViewById(R.id.et_key);
        key.setText("下");
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        advance(2);
        List<String> shown = texts(history);
        assertTrue(shown.toString(), shown.contains("行业报告（下）.pdf") && !shown.contains("行业报告（上）.pdf"));
    }

    /**
     * Publishing: with storage granted the picker lists the phone's documents; the picked one is uploaded, and the
     * titled, labelled and agreed form is stored under my documents, its file served back as it was picked.
     */
    @Test
    public void publishedDocumentIsStoredUnderMine() throws Exception {
        signIn("13940000003");
        grantStorage(true);
        File doc = new File(Environment.getExternalStorageDirectory(), "Download/模具报价单.pdf");
        assertTrue(doc.getParentFile().mkdirs() || doc.getParentFile().isDirectory());
        Files.write(doc.toPath(), "%PDF-1.4\n".getBytes(StandardCharsets.US_ASCII));
        PublishDataActivity form = open(PublishDataActivity.class);
        tap(form.findViewById(R.id.tv_chose_file));
        ListView files = popup(form).findViewById(R.id.list_file);
        assertEquals(doc, files.getAdapter().getItem(0));
        files.performItemClick(null, 0, 0);
        advance(3);
        ((EditText) EventTestSupport.view(binding(form), "mboundView7")).setText("模具报价单");
        tap(find(form, "+添加标签"));
        View label = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) label.findViewById(R.id.et_content)).setText("报价");
        tap(label.findViewById(R.id.tv_sure));
        tap(EventTestSupport.view(binding(form), "mboundView9"));
        tap(form.findViewById(R.id.ll_submit));
        assertTrue("the form closes once the document is stored", form.isFinishing());
        String mine = mine();
        Matcher stored = Pattern.compile("http://[^\"]*/uploads/[^\"]*\\.pdf").matcher(mine);
        assertTrue(mine, mine.contains("模具报价单") && stored.find());
        try (InputStream in = new URL(stored.group()).openStream()) {
            assertEquals("%PDF-1.4\n", new String(in.readAllBytes(), StandardCharsets.US_ASCII));
        }
    }

    /** Without all-files access the picker does not open: the app sends the user to that setting. */
    @Test
    public void pickingWithoutAllFilesAccessOpensThatSetting() {
        signIn("13940000005");
        grantStorage(false);
        PublishDataActivity form = open(PublishDataActivity.class);
        tap(form.findViewById(R.id.tv_chose_file));
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, shadowOf(form).getNextStartedActivity().getAction());
        assertEquals("当前系统版本需要文件管理权限", ShadowToast.getTextOfLatestToast());
    }

    /** A form without an uploaded file is refused before anything is sent. */
    @Test
    public void documentWithoutFileIsNotSent() throws Exception {
        signIn("13940000004");
        PublishDataActivity form = open(PublishDataActivity.class);
        ((EditText) EventTestSupport.view(binding(form), "mboundView7")).setText("没有文件的资料");
        tap(form.findViewById(R.id.ll_submit));
        assertEquals("请上传文件", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
        assertFalse(mine().contains("没有文件的资料"));
    }

    /** The user has granted the storage permissions, and all-files access in the system settings or not. */
    private static void grantStorage(boolean allFiles) {
        ShadowEnvironment.addExternalDir("emulated/0");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), allFiles ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_ERRORED);
    }

    /** Whether the screen shows the text, waiting a few seconds for the network. */
    private static boolean shows(Activity activity, String text) {
        for (int i = 0; i < 6 && !String.join("|", texts(activity)).contains(text); i++) advance(1);
        return String.join("|", texts(activity)).contains(text);
    }

    /** The signed-in user's documents as the server stores them. */
    private static String mine() throws Exception {
        return EventTestSupport.call(MMKV.defaultMMKV().decodeString("token", null), "Datum/getMyDatumList?page=1&page_num=20").toString();
    }

    /** The view under root that shows exactly this text. */
    private static View within(View root, String text) {
        java.util.ArrayList<View> hits = new java.util.ArrayList<>();
        root.findViewsWithText(hits, text, View.FIND_VIEWS_WITH_TEXT);
        for (View v : hits) if (((TextView) v).getText().toString().equals(text)) return v;
        throw new AssertionError("no " + text);
    }

    /** The popup laid over the screen last (the app's popups join the content view). */
    private static View popup(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return content.getChildAt(content.getChildCount() - 1);
    }

    private static Object binding(Activity activity) throws ReflectiveOperationException {
        java.lang.reflect.Field field = com.torverio.base.base.BaseMvvmPage.class.getDeclaredField("binding");
        field.setAccessible(true);
        return field.get(activity);
    }
}
