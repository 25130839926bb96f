/*
 * A WebView that renders HTML fragments inside a page it builds itself. The constructor turns on
 * JavaScript and UTF-8 and keeps navigation in the view. The enable* methods set fields or add a
 * progress bar. loadRichText reads those fields to write the CSS and the content div, plus the
 * expand link and its script when collapsing is on. Since the page is assembled at load time, a
 * setting changed later takes effect only on the next loadRichText. After onDestroy the view is
 * destroyed and must not be used again.
 */
package top.torrovio.weblib;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;

/**
 * WebView for rich text from the server (HTML fragments). The enable* calls configure it before
 * {@link #loadRichText(String)} and can be chained.
 */
@SuppressWarnings("deprecation")
public class TBSWebView extends WebView {
    private ProgressBar mProgressBar;
    private boolean mFixImageScreenW;
    /** Collapsed height in CSS pixels, 0 for none. */
    private int mCollapsingHeight;

    public TBSWebView(Context context) {
        this(context, null);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public TBSWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        WebSettings settings = getSettings();
        // The collapsing script and the expand link's onclick run only with JavaScript on.
        settings.setJavaScriptEnabled(true);
        settings.setDefaultTextEncodingName("utf-8");
        // A plain WebViewClient makes links open inside this view instead of being handed to
        // another app.
        setWebViewClient(new WebViewClient());
    }

    /**
     * Shows a thin progress bar along the top edge while a page loads.
     */
    public TBSWebView enableProgress() {
        // The null check means repeated calls add only one bar and one chrome client.
        if (mProgressBar == null) {
            mProgressBar = new ProgressBar(getContext(), null, android.R.attr.progressBarStyleHorizontal);
            mProgressBar.setMax(100);
            // The bar is 3 dp in pixels, e.g. 9 px at density 3, and the AbsoluteLayout params pin
            // it at x 0, y 0 over the page.
            addView(mProgressBar, new AbsoluteLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    (int) (3 * getResources().getDisplayMetrics().density), 0, 0));
            // Replaces any chrome client set before; the bar shows for every value below 100 and
            // hides at 100.
            setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    mProgressBar.setProgress(newProgress);
                    mProgressBar.setVisibility(newProgress >= 100 ? GONE : VISIBLE);
                }
            });
        }
        return this;
    }

    /**
     * Scales images down to the screen width.
     */
    public TBSWebView enableFixImageScreenW() {
        mFixImageScreenW = true;
        return this;
    }

    /**
     * Cuts content taller than heightPx pixels, with a link that shows the rest.
     */
    public TBSWebView enableCollapsing(int heightPx) {
        // Converts device pixels to CSS pixels, which the width=device-width, scale 1 viewport
        // maps by density: 600 px at density 3 gives 200. The cast truncates, so a height under
        // one density unit gives 0 and leaves collapsing off.
        mCollapsingHeight = (int) (heightPx / getResources().getDisplayMetrics().density);
        return this;
    }

    public void loadRichText(String html) {
        StringBuilder page = new StringBuilder();
        page.append("<html><head><meta charset=\"utf-8\">")
                .append("<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">")
                .append("<style>body{margin:0;padding:8px;word-wrap:break-word;}");
        if (mFixImageScreenW) {
            page.append("img{max-width:100%;height:auto;}");
        }
        if (mCollapsingHeight > 0) {
            page.append("#content{overflow:hidden;max-height:").append(mCollapsingHeight).append("px;}")
                    .append("#more{display:none;text-align:center;padding:8px;color:#999999;}");
        }
        // A null fragment becomes an empty body; otherwise the fragment is inserted as markup.
        page.append("</style></head><body><div id=\"content\">").append(html == null ? "" : html).append("</div>");
        // The expand link starts hidden by the CSS above. On load the script shows it only if the
        // content's scrollHeight exceeds its clipped clientHeight, so short text gets no link.
        // Tapping the link lifts max-height and hides the link.
        if (mCollapsingHeight > 0) {
            page.append("<div id=\"more\" onclick=\"document.getElementById('content').style.maxHeight='none';this.style.display='none';\">展开全文</div>")
                    .append("<script>window.onload=function(){var c=document.getElementById('content');")
                    .append("if(c.scrollHeight>c.clientHeight){document.getElementById('more').style.display='block';}};</script>");
        }
        page.append("</body></html>");
        // With a null base URL, relative links and images in the fragment have no base to resolve
        // against.
        loadDataWithBaseURL(null, page.toString(), "text/html", "utf-8", null);
    }

    /**
     * Releases the page; call from the host's onDestroy.
     */
    public void onDestroy() {
        // Stops loading and drops the chrome client so no progress callback touches the bar. It
        // then removes child views such as the bar and detaches from the parent, calling destroy
        // last because destroy expects the view to be out of the hierarchy.
        stopLoading();
        setWebChromeClient(null);
        removeAllViews();
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
        destroy();
    }
}
