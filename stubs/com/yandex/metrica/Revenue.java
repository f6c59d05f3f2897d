// Stand-in for Yandex AppMetrica's com.yandex.metrica.Revenue (not served here): holds what is
// reported, so that it can be logged.
package com.yandex.metrica;

import java.util.Currency;

/**
 * Keeps only the price, currency and product ID. Quantity, receipt and payload given to the
 * builder are dropped, and Receipt keeps neither data nor signature, unlike AppMetrica, whose
 * Revenue carries all of them.
 */
public final class Revenue {
    public final long priceMicros;
    public final Currency currency;
    public final String productID;

    private Revenue(long priceMicros, Currency currency, String productID) {
        this.priceMicros = priceMicros;
        this.currency = currency;
        this.productID = productID;
    }

    public static Builder newBuilderWithMicros(long priceMicros, Currency currency) {
        return new Builder(priceMicros, currency);
    }

    public static final class Builder {
        private final long priceMicros;
        private final Currency currency;
        private String productID;

        Builder(long priceMicros, Currency currency) {
            this.priceMicros = priceMicros;
            this.currency = currency;
        }

        public Builder withProductID(String productID) {
            this.productID = productID;
            return this;
        }

        public Builder withQuantity(Integer quantity) {
            return this;
        }

        public Builder withReceipt(Receipt receipt) {
            return this;
        }

        public Builder withPayload(String payload) {
            return this;
        }

        public Revenue build() {
            return new Revenue(priceMicros, currency, productID);
        }
    }

    public static final class Receipt {
        private Receipt() {
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            public Builder withData(String data) {
                return this;
            }

            public Builder withSignature(String signature) {
                return this;
            }

            public Receipt build() {
                return new Receipt();
            }
        }
    }
}
