// Stand-in for the ad SDK's banner view (outside code that can't be had): no network, no real
// ads. A loaded banner shows the word "Ad" on a plain colour at its ad size, and records its
// lifecycle calls.
package c.b.b.a.a;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class h extends TextView {
    public String adUnitId;
    public f adSize;
    public e request;
    public boolean paused;
    public boolean destroyed;

    public h(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(f adSize) {
        this.adSize = adSize;
        requestLayout();
    }

    /** Loads a banner for the request. */
    public void b(e request) {
        this.request = request;
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.rgb(255, 224, 130));
        setTextColor(Color.BLACK);
        setText("Ad");
    }

    /** Destroy. */
    public void a() {
        destroyed = true;
    }

    /** Pause. */
    public void c() {
        paused = true;
    }

    /** Resume. */
    public void d() {
        paused = false;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (adSize != null) {
            float density = getResources().getDisplayMetrics().density;
            widthMeasureSpec = MeasureSpec.makeMeasureSpec((int) (adSize.width * density), MeasureSpec.EXACTLY);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (adSize.height * density), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
