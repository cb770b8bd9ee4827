/*
 * Builds a BlurryLayout straight from attribute sets, without starting the app. It checks the
 * colour layer and opacity taken from the attributes. It also checks the size of the blurred
 * bitmap the image view shows, both from the blurImage attribute and after later blurBitmap and
 * blurDrawable calls.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.lanrevik.freemusicplayerdawnmusicapp.R;
import com.wellabex.blurrylayout.BlurryLayout;
import com.wellabex.blurrylayout.IdRes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BlurryLayoutTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Reads the bitmap behind the layout's image view; the cast needs the view to hold a
     * BitmapDrawable.
     */
    private static Bitmap shown(BlurryLayout layout) {
        return ((BitmapDrawable) ((ImageView) layout.findViewById(IdRes.imageView)).getDrawable()).getBitmap();
    }

    @Test
    public void overlaysTheGivenColourAtTheGivenOpacityOverTheBlurredImage() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.blurColor, "#FF0000")
                .addAttribute(R.attr.blurOpacity, "0.5")
                .addAttribute(R.attr.blurRadius, "5")
                .addAttribute(R.attr.blurImage, "@drawable/image")
                .build();
        BlurryLayout layout = new BlurryLayout(context, attrs);
        // The blurColor and blurOpacity attributes land on the linearLayout child as its
        // background colour and its alpha, here 0.5 within 0.001.
        assertEquals(Color.RED, ((ColorDrawable) layout.findViewById(IdRes.linearLayout).getBackground()).getColor());
        assertEquals(0.5f, layout.findViewById(IdRes.linearLayout).getAlpha(), 0.001f);
        // blurImage is shrunk to 3% before the blur.
        assertEquals(1, shown(layout).getWidth());
    }

    @Test
    public void withoutBlurImageBlursThePlaceholderAndReblursNewImages() {
        BlurryLayout layout = new BlurryLayout(context, Robolectric.buildAttributeSet().build());
        // With an empty attribute set the layout blurs its placeholder image and keeps a white
        // colour layer.
        assertEquals(64, shown(layout).getWidth());
        assertEquals(Color.WHITE, ((ColorDrawable) layout.findViewById(IdRes.linearLayout).getBackground()).getColor());

        Bitmap photo = Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888);
        layout.blurBitmap(photo, 10, 10);
        // blurBitmap with 10 is expected to give 40 by 20 from the 400 by 200 photo, a tenth of
        // each side.
        assertEquals(40, shown(layout).getWidth());
        assertEquals(20, shown(layout).getHeight());
        Bitmap before = shown(layout);
        layout.blurDrawable(new BitmapDrawable(context.getResources(), photo), 10);
        // Each call puts a new bitmap in the view rather than drawing into the old one.
        assertNotSame(before, shown(layout));
        // blurDrawable shrinks like blurImage: 3% of 400 by 200 is 12 by 6.
        assertEquals(12, shown(layout).getWidth());
        assertTrue(shown(layout).getHeight() == 6);
    }
}
