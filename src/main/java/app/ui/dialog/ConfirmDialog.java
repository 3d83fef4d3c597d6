/*
 * Centered confirm/cancel dialog built from one shared layout in either of two forms: a caller's
 * view placed in the content area, or a title and message shown as text. Each constructor inflates
 * the layout, wires the buttons and back key to listeners for its form, sizes the window to 75% of
 * the screen width with wrap-content height, and shows it at once. The confirm listeners read the
 * optional callback at click time, so setting it after construction still takes effect.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.melvolio.fuel_yhx.R;

public class ConfirmDialog extends Dialog{

    private Context mContext;
    private TextView dialogTitle;
    private TextView contentText;
    /**
     * Package-private so the confirm listeners can read it; when null, confirm only dismisses.
     */
    ConfirmCallback callback;

    public ConfirmDialog(@NonNull Context context, View contentView, String confirmText, String cancelText) {
        super(context, R.style.dialog);
        mContext = context;
        initViewDialog(contentView, confirmText, cancelText);
    }

    private void initTextDialog(String title, String content, String confirmText, String cancelText) {
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.dialog_confirm_cancel, null, false);
        dialogTitle = rootView.findViewById(R.id.dialog_title);
        contentText = rootView.findViewById(R.id.dialog_content);
        dialogTitle.setVisibility(View.VISIBLE);
        contentText.setVisibility(View.VISIBLE);
        TextView btnCancel = rootView.findViewById(R.id.btn_cancel);
        TextView btnConfirm = rootView.findViewById(R.id.btn_confirm);
        // Empty or null button texts keep the layout's default labels; the text constructor always
        // passes null, so that form always uses them.
        if (!TextUtils.isEmpty(confirmText)){
            btnConfirm.setText(confirmText);
        }
        if (!TextUtils.isEmpty(cancelText)){
            btnCancel.setText(cancelText);
        }

        // An empty title or message is hidden with GONE rather than shown blank.
        if (!TextUtils.isEmpty(title)){
            dialogTitle.setText(title);
        }else{
            dialogTitle.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(content)){
            contentText.setText(content);
        }else{
            contentText.setVisibility(View.GONE);
        }
        btnConfirm.setOnClickListener(new ConfirmTextClickListener(this));
        btnCancel.setOnClickListener(new CancelTextClickListener(this));
        setContentView(rootView);
        setCanceledOnTouchOutside(true);
        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
        WindowManager.LayoutParams mParams = getWindow().getAttributes();
        // For example, a 1080-pixel-wide screen gives an 810-pixel dialog width.
        mParams.width = (int) (dm.widthPixels * 0.75f);
        mParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(mParams);
        setOnKeyListener(new TextDialogKeyListener(this));
        show();
    }

    public ConfirmDialog(@NonNull Context context, String title, String content) {
        super(context, R.style.dialog);
        mContext = context;
        initTextDialog(title, content, null, null);
    }

    /**
     * Only affects the text form; in the view form contentText is never assigned, so this does
     * nothing. If the first message was empty, the view stays GONE and the new text is not
     * visible.
     */
    public void setContent(String content){
        if (contentText != null){
            contentText.setText(content);
        }
    }

    private void initViewDialog(View contentView, String confirmText, String cancelText) {
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.dialog_confirm_cancel, null, false);
        ViewGroup layoutContent = rootView.findViewById(R.id.content_layout);
        layoutContent.setVisibility(View.VISIBLE);
        // The content view must be non-null and have no parent, or addView throws.
        layoutContent.addView(contentView);
        TextView btnCancel = rootView.findViewById(R.id.btn_cancel);
        TextView btnConfirm = rootView.findViewById(R.id.btn_confirm);
        if (!TextUtils.isEmpty(confirmText)){
            btnConfirm.setText(confirmText);
        }
        if (!TextUtils.isEmpty(cancelText)){
            btnCancel.setText(cancelText);
        }
        btnConfirm.setOnClickListener(new ConfirmViewClickListener(this));
        btnCancel.setOnClickListener(new CancelViewClickListener(this));
        setContentView(rootView);
        setCanceledOnTouchOutside(true);
        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
        WindowManager.LayoutParams mParams = getWindow().getAttributes();
        mParams.width = (int) (dm.widthPixels * 0.75f);
        mParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(mParams);
        setOnKeyListener(new ViewDialogKeyListener(this));
        show();
    }


    /**
     * Passing null clears the callback.
     */
    public void setCallback(@Nullable ConfirmCallback callback){
        this.callback = callback;
    }

    /**
     * Runs after a confirm button has already dismissed the dialog.
     */
    public interface ConfirmCallback{
        void onClick();
    }
}
