/*
 * Full-width dialog anchored to the bottom of the screen that wraps a caller's view in a fixed
 * base layout and shows itself as soon as it is constructed. Its height is a fraction of the
 * screen height, or fits the content when the fraction is zero. Touching outside or pressing back
 * dismisses it.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.melvolio.fuel_yhx.R;

public class BottomDialog extends Dialog{

    private Context mContext;
    private View content;
    private float heightRatio = 0.75f;

    public BottomDialog(@NonNull Context context, View content, float heightRatio) {
        super(context, R.style.dialog);
        mContext = context;
        this.content = content;
        this.heightRatio = heightRatio;
        init();
    }

    private void init() {
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.dialog_bottom_base, null, false);
        ViewGroup dialogContent = rootView.findViewById(R.id.dialog_content);
        // A null content leaves the container empty; a view that already has a parent would make
        // addView throw.
        if (content != null){
            dialogContent.addView(content);
        }
        setContentView(rootView);
        setCanceledOnTouchOutside(true);

        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
        WindowManager.LayoutParams mParams = getWindow().getAttributes();
        mParams.gravity = Gravity.BOTTOM;
        // Only an exact 0.0f selects wrap-content; otherwise a 1920-pixel screen with ratio 0.75
        // gives a height of 1440 pixels.
        if (heightRatio == 0.0f){
            mParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }else{
            mParams.height = (int) (dm.heightPixels * heightRatio);
        }
        mParams.width = dm.widthPixels;
        Window dialogWindow = this.getWindow();
        dialogWindow.setAttributes(mParams);
        dialogWindow.setWindowAnimations(R.style.dialog_anim);
        setOnKeyListener(new BottomKeyListener(this));
        show();
    }

}
