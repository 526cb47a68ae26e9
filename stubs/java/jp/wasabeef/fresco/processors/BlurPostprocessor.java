// Stand-in for the Fresco blur postprocessor library: shrinks the image by `sampling`, box-blurs it in plain Java
// with `radius` and scales it back onto the destination (no RenderScript, no native bitmap copy).
package jp.wasabeef.fresco.processors;

import android.content.Context;
import android.graphics.Bitmap;

import com.facebook.cache.common.CacheKey;
import com.facebook.cache.common.SimpleCacheKey;
import com.facebook.imagepipeline.request.BasePostprocessor;

public class BlurPostprocessor extends BasePostprocessor {
    private final int radius;
    private final int sampling;

    /**
     * The context is ignored in this stub; the library uses it for a RenderScript blur and falls
     * back to a stack blur.
     */
    public BlurPostprocessor(Context context, int radius, int sampling) {
        this.radius = radius;
        this.sampling = sampling;
    }

    @Override
    public void process(Bitmap dest, Bitmap source) {
        int sw = source.getWidth(), sh = source.getHeight();
        int w = Math.max(1, sw / sampling), h = Math.max(1, sh / sampling);
        int[] pixels = new int[sw * sh];
        source.getPixels(pixels, 0, sw, 0, 0, sw, sh);
        int[] small = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                small[y * w + x] = pixels[y * sampling * sw + x * sampling];
            }
        }
        // Each pass blurs the rows and writes them transposed, so two passes blur both ways.
        int[] tmp = new int[w * h];
        blurRows(small, tmp, w, h);
        blurRows(tmp, small, h, w);
        int dw = dest.getWidth(), dh = dest.getHeight();
        int[] out = new int[dw * dh];
        for (int y = 0; y < dh; y++) {
            for (int x = 0; x < dw; x++) {
                out[y * dw + x] = small[Math.min(h - 1, y * h / dh) * w + Math.min(w - 1, x * w / dw)];
            }
        }
        dest.setPixels(out, 0, dw, 0, 0, dw, dh);
    }

    /**
     * A box blur: each output is the plain mean of up to 2*radius+1 neighbours, clipped at the
     * edges, whereas the library's stack blur weights nearer pixels more.
     */
    private void blurRows(int[] in, int[] out, int w, int h) {
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                for (int i = Math.max(0, x - radius); i <= Math.min(w - 1, x + radius); i++, n++) {
                    int c = in[y * w + i];
                    a += c >>> 24;
                    r += (c >> 16) & 0xff;
                    g += (c >> 8) & 0xff;
                    b += c & 0xff;
                }
                out[x * h + y] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | b / n;
            }
        }
    }

    @Override
    public String getName() {
        return getClass().getSimpleName();
    }

    @Override
    public CacheKey getPostprocessorCacheKey() {
        return new SimpleCacheKey("radius=" + radius + ",sampling=" + sampling);
    }
}
