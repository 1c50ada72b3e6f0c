/*
 * Runs the capture screen: a CameraView that takes this activity as lifecycle owner, plus handlers
 * for back, gallery, shutter, flash, auto-capture, output size and page mode. A picture leaves
 * this screen through the CameraEventListener registered at the end of onCreate. Its FrameCallback
 * starts DistortActivity and finishes this activity. The camera is opened in onResume, closed in
 * onPause and destroyed in onDestroy.
 */
package scan.to.pdf.scanner.app.free.document.converter.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.ActivityBase;

import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.f_2;
import controls.Flash;

import handlers.BackOrRotateLeftClickListener;

import documents.DocumentsHelper;

import app.listeners.HdOptionClickListener;
import app.listeners.LargeOptionClickListener;
import app.listeners.StandardOptionClickListener;
import app.listeners.SmallOptionClickListener;

import q6.n_2;
import q6.q_2;

import scan.to.pdf.scanner.app.free.document.converter.R;

public class CameraActivity extends ActivityBase {
    public static final int DEFAULT_INDEX = 0;

    public CameraView cameraView;
    public TextView flashToggle;
    public boolean autoCapture = false;
    public DocumentsHelper documentsHelper;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera);

        DocumentsHelper.Builder builder = new DocumentsHelper.Builder(this.context);
        // Only builder.context is used; the Builder is discarded afterwards.
        documentsHelper = new DocumentsHelper(builder.context);

        (findViewById(R.id.btnBack)).setOnClickListener(new BackOrRotateLeftClickListener(2, this));
        cameraView = findViewById(R.id.camera);
        cameraView.setLifecycleOwner(this);

        ImageView ivPhotos = findViewById(R.id.ivPhotos);
        ivPhotos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes MainActivity.instance rather than this activity, which finishes right
                // after. That static field is set in MainActivity.onCreate and stays null if no
                // MainActivity was created in this process.
                documentsHelper.openDocuments(MainActivity.instance);
                CameraActivity.this.finish();
            }
        });

        (findViewById(R.id.ivRecord)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                f_2.a_2 stub = new f_2.a_2();
                // Reads the engine's x flag at tap time and passes it, with a fresh f_2.a_2, to
                // the call labelled "take picture". No result is read here; the screen only moves
                // on when CameraEventListener is handed an f_2.
                q_2 engine = cameraView.y;
                boolean captureFlag = engine.x;
                engine.d.e("take picture", y6.f_2.BIND, new n_2(engine, stub, captureFlag));
            }
        });

        flashToggle = findViewById(R.id.tvFlash);
        flashToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches only between TORCH and OFF, with alpha 1.0 marking the torch on and 0.5
                // marking it off. In any other flash mode a tap changes nothing.
                if (cameraView.getFlash() == Flash.TORCH) {
                    cameraView.setFlash(Flash.OFF);

                    flashToggle.setAlpha(0.5f);
                } else if (cameraView.getFlash() == Flash.OFF) {
                    cameraView.setFlash(Flash.TORCH);

                    flashToggle.setAlpha(1.0f);
                }
            }
        });

        TextView autoCaptureToggle = findViewById(R.id.tvAutoCapture);
        autoCaptureToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Alpha mirrors the flag: 1.0 when it is on, 0.5 when it is off.
                if (autoCapture) {
                    autoCapture = false;

                    autoCaptureToggle.setAlpha(0.5f);
                } else {
                    autoCapture = true;

                    autoCaptureToggle.setAlpha(1.0f);
                }
            }
        });

        TextView sizeView = findViewById(R.id.tvSize);
        TextView sizeViewHd = findViewById(R.id.tvSizeHd);
        TextView sizeViewLarge = findViewById(R.id.tvSizeLarge);
        TextView sizeViewStandard = findViewById(R.id.tvSizeStandard);
        TextView sizeViewSmall = findViewById(R.id.tvSizeSmall);

        // Each size listener receives this activity, the tvSize label and all four option views.
        sizeViewHd.setOnClickListener(new HdOptionClickListener(this, sizeView, sizeViewHd, sizeViewLarge, sizeViewStandard, sizeViewSmall));
        sizeViewLarge.setOnClickListener(new LargeOptionClickListener(this, sizeView, sizeViewHd, sizeViewLarge, sizeViewStandard, sizeViewSmall));
        sizeViewStandard.setOnClickListener(new StandardOptionClickListener(this, sizeView, sizeViewHd, sizeViewLarge, sizeViewStandard, sizeViewSmall));
        sizeViewSmall.setOnClickListener(new SmallOptionClickListener(this, sizeView, sizeViewHd, sizeViewLarge, sizeViewStandard, sizeViewSmall));

        CameraEventListener cameraEventListener = new CameraEventListener(this);
        // Added to cameraView.C. This listener is the only shown path from a picture to the next
        // screen.
        cameraView.C.add(cameraEventListener);
    }

    /**
     * VISIBLE becomes GONE, while GONE or INVISIBLE becomes VISIBLE.
     */
    public void toggleSizesView(View view) {
        LinearLayout sizesView = findViewById(R.id.llSizesView);
        int visibility = sizesView.getVisibility();

        sizesView.setVisibility(visibility == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    public void hideSizesView(View view) {
        LinearLayout sizesView = findViewById(R.id.llSizesView);
        sizesView.setVisibility(View.GONE);
    }

    public void showSizesView(View view) {
        LinearLayout sizesView = findViewById(R.id.llSizesView);
        sizesView.setVisibility(View.VISIBLE);
    }

    /**
     * Only changes the two buttons' alpha; no page mode is stored in this class.
     */
    public void selectSinglePage(View view) {
        TextView selectSinglePageButton = findViewById(R.id.tvSinglePage);
        TextView selectMultiPageButton = findViewById(R.id.tvMultiPage);

        selectSinglePageButton.setAlpha(1.0f);
        selectMultiPageButton.setAlpha(0.5f);
    }

    public void selectMultiPage(View view) {
        TextView selectSinglePageButton = findViewById(R.id.tvSinglePage);
        TextView selectMultiPageButton = findViewById(R.id.tvMultiPage);

        selectSinglePageButton.setAlpha(0.5f);
        selectMultiPageButton.setAlpha(1.0f);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        cameraView.destroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Pairs with open() in onResume, so the camera is held only between resume and pause.
        cameraView.close();
    }

    @Override
    public final void onResume() {
        super.onResume();
        cameraView.open();
    }
}
