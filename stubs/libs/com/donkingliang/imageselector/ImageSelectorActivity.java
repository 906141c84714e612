// Working replacement for com.donkingliang.imageselector (ImageSelector), not served.
package com.donkingliang.imageselector;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.SparseBooleanArray;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Lists the device's images (MediaStore) and those in the app's external Pictures folder, or takes
 * a photo with the camera app into that folder, and returns the chosen paths.
 */
public class ImageSelectorActivity extends Activity {
    public static final String USE_CAMERA = "use_camera";
    public static final String SINGLE = "single";
    public static final String MAX_SELECT_COUNT = "max_select_count";
    public static final String ONLY_TAKE_PHOTO = "only_take_photo";
    public static final String SELECT_RESULT = "select_result";
    public static final String IS_CAMERA_IMAGE = "is_camera_image";
    private static final String PHOTO_PATH = "photo_path";
    private static final int TAKE_PHOTO = 1;

    private final ArrayList<String> paths = new ArrayList<>();
    private ListView list;
    private Button confirm;
    private int maxSelectCount;
    private String photoPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (savedInstanceState != null) {
            photoPath = savedInstanceState.getString(PHOTO_PATH);
        }
        if (intent.getBooleanExtra(ONLY_TAKE_PHOTO, false)) {
            if (savedInstanceState == null) {
                takePhoto();
            }
            return;
        }
        boolean single = intent.getBooleanExtra(SINGLE, false);
        maxSelectCount = intent.getIntExtra(MAX_SELECT_COUNT, 0);
        findImages();
        ArrayList<String> names = new ArrayList<>();
        for (String path : paths) {
            names.add(new File(path).getName());
        }

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        root.addView(bar);
        if (intent.getBooleanExtra(USE_CAMERA, true)) {
            Button camera = new Button(this);
            camera.setText("拍照");
            camera.setOnClickListener(v -> takePhoto());
            bar.addView(camera);
        }
        // Images are listed by file name only, whereas ImageSelector shows a grid of thumbnails.
        list = new ListView(this);
        if (single) {
            list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
            list.setOnItemClickListener((parent, view, position, id) -> {
                ArrayList<String> picked = new ArrayList<>();
                picked.add(paths.get(position));
                finishWith(picked, false);
            });
        } else {
            confirm = new Button(this);
            confirm.setOnClickListener(v -> confirm());
            bar.addView(confirm);
            list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, names));
            list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
            list.setOnItemClickListener((parent, view, position, id) -> {
                if (maxSelectCount > 0 && list.getCheckedItemCount() > maxSelectCount) {
                    list.setItemChecked(position, false);
                    Toast.makeText(this, "最多选择" + maxSelectCount + "张图片", Toast.LENGTH_SHORT).show();
                }
                updateConfirm();
            });
            updateConfirm();
        }
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
    }

    private void findImages() {
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                paths.add(cursor.getString(0));
            }
            cursor.close();
        }
        File[] files = getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles();
        if (files != null) {
            for (File file : files) {
                String path = file.getAbsolutePath();
                if (file.isFile() && !paths.contains(path)
                        && file.getName().toLowerCase(Locale.ROOT).matches(".*\\.(jpe?g|png|gif|webp|bmp|heic)")) {
                    paths.add(path);
                }
            }
        }
    }

    private void updateConfirm() {
        int count = list.getCheckedItemCount();
        confirm.setText(maxSelectCount > 0 ? "确定(" + count + "/" + maxSelectCount + ")" : "确定(" + count + ")");
        confirm.setEnabled(count > 0);
    }

    private void confirm() {
        ArrayList<String> picked = new ArrayList<>();
        SparseBooleanArray checked = list.getCheckedItemPositions();
        for (int i = 0; i < paths.size(); i++) {
            if (checked.get(i)) {
                picked.add(paths.get(i));
            }
        }
        finishWith(picked, false);
    }

    private void takePhoto() {
        File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "IMG_" + System.currentTimeMillis() + ".jpg");
        photoPath = file.getAbsolutePath();
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, uri)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(intent, TAKE_PHOTO);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != TAKE_PHOTO) {
            return;
        }
        if (resultCode == RESULT_OK) {
            ArrayList<String> picked = new ArrayList<>();
            picked.add(photoPath);
            finishWith(picked, true);
        } else if (getIntent().getBooleanExtra(ONLY_TAKE_PHOTO, false)) {
            finish();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(PHOTO_PATH, photoPath);
    }

    private void finishWith(ArrayList<String> picked, boolean isCameraImage) {
        setResult(RESULT_OK, new Intent()
                .putStringArrayListExtra(SELECT_RESULT, picked)
                .putExtra(IS_CAMERA_IMAGE, isCameraImage));
        finish();
    }
}
