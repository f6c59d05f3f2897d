// Stand-in for AppLovin MAX (com.applovin:applovin-sdk): com.applovin.mediation.MaxAdFormat, called members only.
package com.applovin.mediation;

public class MaxAdFormat {
    private final String label;

    private MaxAdFormat(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
