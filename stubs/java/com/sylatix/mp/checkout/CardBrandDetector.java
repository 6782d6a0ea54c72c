// Stand-in for the Masterpass wallet SDK's card brand detector (com.sylatix.mp.checkout), which no file of the project and no registry here has:
// names a card number's brand from its first digits, with the brand's card lengths and CVC length. The brands ship in the assets'
// card_brands.json: each with its network code (as the checkout's allowed NetworkTypes name it), name, number prefixes (a prefix or a
// range of prefixes of one length, "51-55"), lengths and CVC length.
package com.sylatix.mp.checkout;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class CardBrandDetector {
    private final AssetProvider assets;
    private JSONArray brands;

    public CardBrandDetector(AssetProvider assets) {
        this.assets = assets;
    }

    /** The brand of the number, or null when no brand's prefix starts it. */
    public CardBrandInfo detect(String cardNumber) {
        String digits = cardNumber.replaceAll("\\D", "");
        try {
            if (brands == null) {
                brands = new JSONArray(assets.read("card_brands.json"));
            }
            for (int i = 0; i < brands.length(); i++) {
                JSONObject brand = brands.getJSONObject(i);
                JSONArray prefixes = brand.getJSONArray("prefixes");
                for (int j = 0; j < prefixes.length(); j++) {
                    if (startsWith(digits, prefixes.getString(j))) {
                        return info(brand);
                    }
                }
            }
            return null;
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("card_brands.json cannot be read", e);
        }
    }

    private static boolean startsWith(String digits, String prefix) {
        String[] range = prefix.split("-");
        int length = range[0].length();
        if (digits.length() < length) {
            return false;
        }
        long start = Long.parseLong(digits.substring(0, length));
        return start >= Long.parseLong(range[0]) && start <= Long.parseLong(range[range.length - 1]);
    }

    private static CardBrandInfo info(JSONObject brand) throws JSONException {
        List<Integer> lengths = new ArrayList<>();
        JSONArray values = brand.getJSONArray("lengths");
        for (int i = 0; i < values.length(); i++) {
            lengths.add(values.getInt(i));
        }
        return new CardBrandInfo(brand.getString("code"), brand.getString("name"), lengths, brand.getInt("cvc"));
    }
}
