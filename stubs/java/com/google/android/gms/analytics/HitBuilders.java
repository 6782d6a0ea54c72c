// Stand-in for Google Analytics' HitBuilders (play-services-analytics is not served here): the
// builders the app calls, each building the hit's parameter map as the SDK names them.
package com.google.android.gms.analytics;

import com.google.android.gms.analytics.ecommerce.Product;
import com.google.android.gms.analytics.ecommerce.ProductAction;

import java.util.HashMap;
import java.util.Map;

public class HitBuilders {

    protected static class HitBuilder<T extends HitBuilder<T>> {
        private final Map<String, String> params = new HashMap<>();
        private int products;

        @SuppressWarnings("unchecked")
        protected T put(String key, String value) {
            params.put(key, value);
            return (T) this;
        }

        public T setCustomDimension(int index, String dimension) {
            return put("&cd" + index, dimension);
        }

        /** Adds a product to the hit: its fields go under the product's position (pr1, pr2, ...). */
        public T addProduct(Product product) {
            products++;
            for (Map.Entry<String, String> field : product.fields().entrySet()) {
                put("&pr" + products + field.getKey(), field.getValue());
            }
            return (T) this;
        }

        /** Sets what the hit's products take part in (a purchase, a refund) with its transaction. */
        public T setProductAction(ProductAction action) {
            for (Map.Entry<String, String> field : action.fields().entrySet()) {
                put(field.getKey(), field.getValue());
            }
            return (T) this;
        }

        public Map<String, String> build() {
            return new HashMap<>(params);
        }
    }

    public static class ScreenViewBuilder extends HitBuilder<ScreenViewBuilder> {
        public ScreenViewBuilder() {
            put("&t", "screenview");
        }
    }

    public static class EventBuilder extends HitBuilder<EventBuilder> {
        public EventBuilder() {
            put("&t", "event");
        }

        public EventBuilder setCategory(String category) {
            return put("&ec", category);
        }

        public EventBuilder setAction(String action) {
            return put("&ea", action);
        }

        public EventBuilder setLabel(String label) {
            return put("&el", label);
        }
    }
}
