/*
 * Centered dialog with a title bar, a close icon and a caller's content view, built and shown in
 * the constructor. Touching outside, the close icon and the back key each dismiss it.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvolio.fuel_yhx.R;

public class TitleDialog extends Dialog{

    private Context mContext;
    /**
     * Read only by init(); later title changes go through setTitle instead.
     */
    private String title;
    private View content;
    private TextView dialogTitle;

    public TitleDialog(@NonNull Context context, String title, View content) {
        super(context, R.style.dialog);
        mContext = context;
        this.title = title;
        this.content = content;
        init();
    }


    private void init() {
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.dialog_title_base, null, false);
        dialogTitle = rootView.findViewById(R.id.dialog_title);
        ImageView btnClose = rootView.findViewById(R.id.btn_close);
        dialogTitle.setText(title);
        ViewGroup dialogContent = rootView.findViewById(R.id.dialog_content);
        if (content != null){
            dialogContent.addView(content);
        }
        btnClose.setOnClickListener(new TitleCloseListener(this));
        setContentView(rootView);
        setCanceledOnTouchOutside(true);

        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
        WindowManager.LayoutParams mParams = getWindow().getAttributes();
        mParams.width = (int) (dm.widthPixels * 0.75f);
        // Height follows the width, not the screen height: a 1080-pixel-wide screen gives 810 by
        // 688 pixels (810 times 0.85, truncated).
        mParams.height = (int) (mParams.width * 0.85f);
        getWindow().setAttributes(mParams);
        setOnKeyListener(new TitleKeyListener(this));
        show();
    }

    /**
     * Works after construction because init() has already bound dialogTitle; it does not update
     * the title field.
     */
    public void setTitle(String title){
        if (dialogTitle != null){
            dialogTitle.setText(title);
        }
    }
}
