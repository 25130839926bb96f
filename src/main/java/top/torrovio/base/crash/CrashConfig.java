package top.torrovio.base.crash;

import android.app.Activity;

import java.io.Serializable;

/**
 * How the error screen behaves; travels to it inside the launching intent.
 */
public class CrashConfig implements Serializable {
    /**
     * Both default to true, as does the fallback config that getConfigFromIntent creates.
     */
    private boolean showErrorDetails = true;
    private boolean showRestartButton = true;
    /**
     * Boxed so that null can mean keeping the layout's image.
     */
    private Integer errorDrawable;
    /**
     * Class objects are serializable, so the restart target travels in the intent along with the
     * flags.
     */
    private Class<? extends Activity> restartActivityClass;

    public boolean isShowErrorDetails() {
        return showErrorDetails;
    }

    public void setShowErrorDetails(boolean showErrorDetails) {
        this.showErrorDetails = showErrorDetails;
    }

    public boolean isShowRestartButton() {
        return showRestartButton;
    }

    public void setShowRestartButton(boolean showRestartButton) {
        this.showRestartButton = showRestartButton;
    }

    /**
     * Drawable shown instead of the layout's image, or null to keep it.
     */
    public Integer getErrorDrawable() {
        return errorDrawable;
    }

    public void setErrorDrawable(Integer errorDrawable) {
        this.errorDrawable = errorDrawable;
    }

    /**
     * Activity the restart button opens; without one the button closes the app.
     */
    public Class<? extends Activity> getRestartActivityClass() {
        return restartActivityClass;
    }

    public void setRestartActivityClass(Class<? extends Activity> restartActivityClass) {
        this.restartActivityClass = restartActivityClass;
    }
}
