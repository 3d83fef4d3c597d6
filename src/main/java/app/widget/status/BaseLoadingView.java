/*
 * Implements StatusLayoutManager.ViewAdapter by inflating one overlay layout and switching its
 * three child views by status code. Code 1 shows the loading view, 3 the failed view and 4 the
 * empty view, while 2 hides the whole overlay. A non-null view passed in is reused, so repeated
 * calls update the same hierarchy instead of inflating a new one. Any other status leaves every
 * visibility untouched and returns the view as given.
 */
package app.widget.status;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.melvolio.fuel_yhx.R;
import com.melvolio.fuel_yhx.conpoment.widget.StatusLayoutManager;

public class BaseLoadingView implements StatusLayoutManager.ViewAdapter {
    @Override
    public View updateView(StatusLayoutManager.StatusLayout statusLayout, View view, int status) {
        Context context = statusLayout.getContext();
        // The layout is inflated with a null parent, so the layout params of its root are not
        // applied. The caller receives a detached view and decides where to attach it.
        if (view == null)
            view = LayoutInflater.from(context).inflate(R.layout.base_load_layout, null);

        // The three children are looked up on every call. A view passed in by the caller must
        // contain all three ids, or the setVisibility calls below throw a NullPointerException.
        View loadView = view.findViewById(R.id.load_view);
        View emptyView = view.findViewById(R.id.empty_view);
        View failedView = view.findViewById(R.id.failed_view);

        switch (status) {
            // loading
            case 1: {
                view.setVisibility(View.VISIBLE);

                loadView.setVisibility(View.VISIBLE);
                failedView.setVisibility(View.GONE);
                emptyView.setVisibility(View.GONE);
            }
            break;
            // load failed
            case 3: {
                view.setVisibility(View.VISIBLE);

                failedView.setVisibility(View.VISIBLE);
                loadView.setVisibility(View.GONE);
                emptyView.setVisibility(View.GONE);
            }
            break;
            // empty
            case 4: {
                view.setVisibility(View.VISIBLE);

                emptyView.setVisibility(View.VISIBLE);
                loadView.setVisibility(View.GONE);
                failedView.setVisibility(View.GONE);
            }
            break;
            // content
            case 2: {
                // Status 2 sets the outer view itself to GONE, so it takes no space. The children
                // are also set to GONE, so a later status of 1, 3 or 4 starts from a known state
                // and shows only its own child.
                view.setVisibility(View.GONE);

                loadView.setVisibility(View.GONE);
                failedView.setVisibility(View.GONE);
                emptyView.setVisibility(View.GONE);
            }
            break;
            default:
                break;
        }

        return view;
    }
}
