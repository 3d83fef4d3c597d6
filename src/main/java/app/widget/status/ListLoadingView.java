/*
 * Renders a list status overlay for StatusLayoutManager. It inflates list_load_layout when no view
 * is passed in, then on each call decides which of a progress view, hint icon, hint text and retry
 * button show. Status 1 means loading, 3 failed, 4 empty and 2 content. The constructors fix the
 * empty icon, the empty text and whether retry appears for each instance. Every call attaches a
 * fresh RetryClickListener to the retry button, which runs the status layout's retry task when
 * tapped. Hidden parts use INVISIBLE, so they keep their layout space.
 */
package app.widget.status;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvolio.fuel_yhx.R;
import com.melvolio.fuel_yhx.conpoment.widget.StatusLayoutManager;

public class ListLoadingView implements StatusLayoutManager.ViewAdapter {
    //数据为空时显示的图标和文字
    private @DrawableRes
    int emptyIconRes = R.drawable.empty_icon;
    private String emptyText = "暂无数据";
    //显示重新加载按钮
    private boolean showRetry = true;

    public ListLoadingView() {
    }

    /**
     * This constructor replaces all three defaults. Passing 0 for emptyIconRes makes the empty
     * state skip setting an icon.
     */
    public ListLoadingView(@DrawableRes int emptyIconRes, String emptyText, boolean showRetry) {
        this.emptyIconRes = emptyIconRes;
        this.emptyText = emptyText;
        this.showRetry = showRetry;
    }

    @Override
    public View updateView(StatusLayoutManager.StatusLayout statusLayout, View view, int status) {
        Context context = statusLayout.getContext();
        if (view == null)
            view = LayoutInflater.from(context).inflate(R.layout.list_load_layout, null);
        View loadView = view.findViewById(R.id.load_view);
        ImageView emptyIcon = view.findViewById(R.id.hint_icon);
        TextView emptyHint = view.findViewById(R.id.hint_view);
        View btnRetry = view.findViewById(R.id.btn_retry);

        // The listener is set on every call and replaces the previous one, so a tap always retries
        // through the statusLayout of the latest call.
        btnRetry.setOnClickListener(new RetryClickListener(this, statusLayout));

        switch (status) {
            // loading
            case 1: {
                view.setVisibility(View.VISIBLE);

                loadView.setVisibility(View.VISIBLE);
                emptyIcon.setVisibility(View.INVISIBLE);
                emptyHint.setVisibility(View.INVISIBLE);
                btnRetry.setVisibility(View.INVISIBLE);
            }
            break;
            // load failed
            case 3: {
                view.setVisibility(View.VISIBLE);

                emptyIcon.setVisibility(View.INVISIBLE);
                emptyHint.setVisibility(View.VISIBLE);
                // The failure state overwrites the hint text. The empty state therefore sets its
                // text again itself rather than relying on what the view last showed.
                emptyHint.setText("加载数据失败");
                btnRetry.setVisibility(View.VISIBLE);
                loadView.setVisibility(View.INVISIBLE);
            }
            break;
            // empty
            case 4: {
                view.setVisibility(View.VISIBLE);

                emptyHint.setVisibility(View.VISIBLE);
                emptyHint.setText(emptyText);
                // With emptyIconRes 0 the icon is left as it was. It stays INVISIBLE after
                // statuses 1, 2 or 3, or in whatever state it had when inflated.
                if (emptyIconRes != 0) {
                    emptyIcon.setVisibility(View.VISIBLE);
                    emptyIcon.setImageResource(emptyIconRes);
                }
                if (showRetry)
                    btnRetry.setVisibility(View.VISIBLE);
                else
                    btnRetry.setVisibility(View.INVISIBLE);

                loadView.setVisibility(View.INVISIBLE);
            }
            break;

            // content
            case 2: {
                // The content state hides the overlay with INVISIBLE rather than GONE, so the
                // overlay still occupies its layout bounds.
                view.setVisibility(View.INVISIBLE);

                loadView.setVisibility(View.INVISIBLE);
                emptyIcon.setVisibility(View.INVISIBLE);
                emptyHint.setVisibility(View.INVISIBLE);
                btnRetry.setVisibility(View.INVISIBLE);
            }
            break;
            default:
                break;
        }

        return view;
    }
}
