/*
 * Acts as the home screen. onCreate publishes this activity through the static instance field,
 * which CameraActivity passes to openDocuments. The welcome message is hidden once
 * "main.welcome.passed" is set. The bottom dialog is wired to show and hide listeners. Camera and
 * document actions first check permissions and otherwise request them through Dexter. A picked
 * picture comes back through onActivityResult and is forwarded to DistortActivity the same way a
 * captured one is.
 */
package scan.to.pdf.scanner.app.free.document.converter.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import base.ActivityBase;

import com.karumi.dexter.Dexter;

import documents.DocumentsHelper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import app.listeners.HideViewClickListener;
import app.listeners.ShowViewClickListener;
import app.listeners.MainPermissionListener;
import app.listeners.CameraPermissionListener;

import scan.to.pdf.scanner.app.free.document.converter.R;

import storage.AppPreferences;

import x.a_2;

@SuppressLint("StaticFieldLeak")
public class MainActivity extends ActivityBase {
    /**
     * Static, so callers can reach the screen without holding a reference. Each onCreate replaces
     * both fields with the newest activity's values.
     */
    public static MainActivity instance;
    public static RelativeLayout bottomDialog;
    public DocumentsHelper documentsHelper;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        instance = this;

        // Once the message has been closed, every later start hides it again; setting the flag
        // again has no further effect.
        if(AppPreferences.getInstance(this.context).getFlag("main.welcome.passed")) {
            closeMessageView(null);
        }

        DocumentsHelper.Builder builder = new DocumentsHelper.Builder(this.context);
        documentsHelper = new DocumentsHelper(builder.context);

        bottomDialog = findViewById(R.id.rlBottomDialog);
        bottomDialog.setOnClickListener(new HideViewClickListener());

        ImageView openBottomDialogButton = findViewById(R.id.btnAdd);
        openBottomDialogButton.setOnClickListener(new ShowViewClickListener());
    }

    public void closeMessageView(View v) {
        TextView messageView = findViewById(R.id.tvMessage);
        ImageView messageViewArrow = findViewById(R.id.ivMessageArrow);
        messageView.setVisibility(View.GONE);
        messageViewArrow.setVisibility(View.GONE);

        AppPreferences.getInstance(this.context).setFlag("main.welcome.passed");
    }

    public void openPremiumPage(View v) {
        startActivity(new Intent(this.context, PaywallActivity.class));
    }

    public void openSettingsPage(View v) {
        startActivity(new Intent(this.context, SettingsActivity.class));
    }

    public void openCamera(View v) {
        // Only CAMERA is checked before starting CameraActivity with request code 1234. Otherwise
        // Dexter asks for CAMERA and RECORD_AUDIO, and CameraPermissionListener handles the
        // answer.
        if (a_2.a(this.context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            Intent intent = new Intent(this.context, CameraActivity.class);
            startActivityForResult(intent, 1234);
        } else {
            Dexter.withContext(this.context).withPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
                    .withListener(new CameraPermissionListener(this)).check();
        }
    }

    public void openDocuments(View v) {
        // Both storage and camera must already be granted. Otherwise Dexter asks for
        // WRITE_EXTERNAL_STORAGE and MainPermissionListener takes over.
        if (a_2.a(this.context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
            && a_2.a(this.context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            documentsHelper.openDocuments(this);
        }
        else {
            Dexter.withContext(this.context).withPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .withListener(new MainPermissionListener(this)).check();
        }
    }

    /**
     * A picture chosen in the picker goes to DistortActivity as JPEG bytes under "byteArray",
     * as a captured one does. A cancelled pick opens nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, such as 1234 from openCamera, returns here after the super call.
        if (requestCode != DocumentsHelper.REQUEST_PICK_IMAGE || resultCode != RESULT_OK) {
            return;
        }
        // The stream is closed automatically. Any exception, including a null Intent or a picture
        // that cannot be decoded, is logged and no screen opens.
        try (InputStream in = getContentResolver().openInputStream(data.getData())) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            Intent intent = new Intent(this.context, DistortActivity.class);
            intent.putExtra("byteArray", stream.toByteArray());
            startActivity(intent);
        } catch (Exception e) {
            Log.e("MainActivity", "Could not open the chosen picture", e);
        }
    }
}
