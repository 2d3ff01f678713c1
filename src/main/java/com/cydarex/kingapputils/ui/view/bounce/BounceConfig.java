/*
 * Spring and drag settings for the bounce classes, built through the nested Builder, whose setters
 * each return the builder for chaining. The private constructor copies the builder's values into
 * public fields once, and those fields are not final, so they can still be reassigned afterwards.
 */
package com.cydarex.kingapputils.ui.view.bounce;

public class BounceConfig {
    public float damping;
    public float stiffness;
    public float dampingRatio;
    public boolean respectSwipeRefreshLayout;

    private BounceConfig(Builder builder) {
        this.damping = builder.damping;
        this.stiffness = builder.stiffness;
        this.dampingRatio = builder.dampingRatio;
        this.respectSwipeRefreshLayout = builder.respectSwipeRefreshLayout;
    }

    public static class Builder {
        /**
         * Defaults when a setter is skipped: damping 0.5, stiffness 200, damping ratio 0.5, and
         * giving pull-down to an enabled SwipeRefreshLayout.
         */
        private float damping = 0.5f;
        private float stiffness = 200f;
        private float dampingRatio = 0.5f;
        private boolean respectSwipeRefreshLayout = true;

        public Builder setDamping(float damping) {
            this.damping = damping;
            return this;
        }

        public Builder setStiffness(float stiffness) {
            this.stiffness = stiffness;
            return this;
        }

        public Builder setDampingRatio(float dampingRatio) {
            this.dampingRatio = dampingRatio;
            return this;
        }

        public Builder setRespectSwipeRefreshLayout(boolean respectSwipeRefreshLayout) {
            this.respectSwipeRefreshLayout = respectSwipeRefreshLayout;
            return this;
        }

        public BounceConfig build() {
            return new BounceConfig(this);
        }
    }
}
