/*
 * Builds a Bundle through a chained builder.
 */
package top.torrovio.foundation.utils;

import android.os.Bundle;

import java.io.Serializable;

public class BundleUtil {

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        Bundle mBundle = new Bundle();

        public Builder putSerializable(Serializable serializable) {
            // Every call uses the same fixed key, so a second putSerializable replaces the first,
            // and readers must look up that key.
            mBundle.putSerializable("key_serializable", serializable);
            return this;
        }

        public Bundle get() {
            return mBundle;
        }
    }
}
