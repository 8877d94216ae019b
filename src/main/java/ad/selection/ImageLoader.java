package ad.selection;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class ImageLoader {

    public static void loadImage(Context context, ImageView imageView, String url) {
        e.d.a.o.e_2 requestOptions = new e.d.a.o.e_2();
        requestOptions.g(e.d.a.k.j.h_2.b);
        e.d.a.f_2<Drawable> request = e.d.a.c_2.t(context)
                .q(url);
        request.a(requestOptions);
        request.k(imageView);
        doNothing();
    }

    public static void doNothing() {
    }
}
