/*
 * Inflates the network-error layout into itself and exposes the reload button, image and title as
 * public fields, so callers such as RefreshableWebView.showLoadError can swap the picture and
 * text. It has only the attribute constructor, which is the one used when the view is inflated
 * from XML.
 */
package app.sdk.core.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.sdk.core.R;

public class NetworkErrorView extends RelativeLayout {
    public Button reloadButton;
    public ImageView errorImage;
    public TextView errorText;

    public NetworkErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating with this as root attaches the layout and returns this, so the lookups below
        // search inside this view.
        View view = inflater.inflate(R.layout.qfq_view_network_err, this);
        reloadButton = (Button)view.findViewById(R.id.reloadPageBtn);
        errorImage = view.findViewById(R.id.qfq_net_error_img);
        errorText = view.findViewById(R.id.qfq_net_error_title);
    }
}
