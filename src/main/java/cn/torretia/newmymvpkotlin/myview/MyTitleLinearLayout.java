package cn.torretia.newmymvpkotlin.myview;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

import cn.torretia.newmymvpkotlin.R;

/**
 * Title bar: a back image on the left and a centred title. The title text comes from the XML
 * attribute app:titleText; the back image finishes its Activity until a caller sets its own
 * listener on getImageView().
 */
public class MyTitleLinearLayout extends LinearLayout {
    private final ImageView imageView;
    private final TextView titleView;

    public MyTitleLinearLayout(Context context) {
        this(context, null);
    }

    public MyTitleLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // 44 dp in pixels for this screen is both the side of the square back button and the
        // title's right padding; at density 2 that is 88 px.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44, getResources().getDisplayMetrics());
        // A quarter of the button side goes on each edge, so the arrow is drawn in the middle
        // half: 22 px around an 88 px button.
        int padding = size / 4;

        imageView = new ImageView(context);
        imageView.setImageDrawable(AppCompatResources.getDrawable(context, androidx.appcompat.R.drawable.abc_ic_ab_back_material));
        imageView.setPadding(padding, padding, padding, padding);
        imageView.setOnClickListener(v -> {
            Context c = getContext();
            // The view's context can be a ContextWrapper around the Activity, for example a themed
            // one. It is unwrapped until an Activity turns up, and a tap does nothing when none is
            // found.
            while (c instanceof ContextWrapper && !(c instanceof Activity)) {
                c = ((ContextWrapper) c).getBaseContext();
            }
            if (c instanceof Activity) {
                ((Activity) c).finish();
            }
        });
        addView(imageView, new LayoutParams(size, size));

        titleView = new MyTextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleView.setTextColor(Color.BLACK);
        titleView.setSingleLine(true);
        // Padding on the right as wide as the back image keeps the title centred on the bar.
        titleView.setPadding(0, 0, size, 0);
        // Width 0 with weight 1 gives the title all the space the back button leaves.
        addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        // attrs is null when the one-argument constructor is used, and the title then stays empty.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.MyTitleLinearLayout);
        titleView.setText(array.getString(R.styleable.MyTitleLinearLayout_titleText));
        array.recycle();
    }

    public ImageView getImageView() {
        return imageView;
    }

    public TextView getTitleView() {
        return titleView;
    }
}
