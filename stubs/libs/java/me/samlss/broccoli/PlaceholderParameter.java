package me.samlss.broccoli;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Stand-in for Broccoli's PlaceholderParameter (me.samlss:broccoli, not served here): a view and
 * the drawable that stands in its place while its data loads.
 */
public class PlaceholderParameter {

    final View view;
    final Drawable drawable;

    private PlaceholderParameter(View view, Drawable drawable) {
        this.view = view;
        this.drawable = drawable;
    }

    public View getView() {
        return view;
    }

    public static class Builder {
        private View view;
        private Drawable drawable;

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public Builder setDrawable(Drawable drawable) {
            this.drawable = drawable;
            return this;
        }

        public PlaceholderParameter build() {
            return new PlaceholderParameter(view, drawable);
        }
    }
}
