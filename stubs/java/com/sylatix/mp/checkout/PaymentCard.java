// Stand-in for the Masterpass wallet SDK's wallet card (com.sylatix.mp.checkout), which no file of the project and no registry
// here has: a card of the user's wallet (its id, account number, network and whether it has expired), as the checkout
// screens build it from an added card and list it. See CheckoutManager.java.
package com.sylatix.mp.checkout;

import android.os.Parcel;
import android.os.Parcelable;

public final class PaymentCard implements Parcelable {
    private final String id;
    private final String accountNumber;
    public final NetworkDetails networkDetails;
    public final boolean expired;

    public PaymentCard(String id, String accountNumber, NetworkDetails networkDetails, boolean expired) {
        this.id = id;
        this.accountNumber = accountNumber;
        this.networkDetails = networkDetails;
        this.expired = expired;
    }

    public String getId() {
        return id;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    /** The account number as the wallet shows it: its last four digits only. */
    public String getMaskedAccountNumber() {
        return new PanFormatter().maskPan(accountNumber);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(id);
        out.writeString(accountNumber);
        out.writeParcelable(networkDetails, flags);
        out.writeInt(expired ? 1 : 0);
    }

    public static final Creator<PaymentCard> CREATOR = new Creator<PaymentCard>() {
        @Override
        public PaymentCard createFromParcel(Parcel in) {
            return new PaymentCard(in.readString(), in.readString(),
                    in.<NetworkDetails>readParcelable(NetworkDetails.class.getClassLoader()), in.readInt() == 1);
        }

        @Override
        public PaymentCard[] newArray(int size) {
            return new PaymentCard[size];
        }
    };

    /** The card's network: its name and brand id. */
    public static final class NetworkDetails implements Parcelable {
        public final String name;
        public final String brandId;

        public NetworkDetails(String name, String brandId) {
            this.name = name;
            this.brandId = brandId;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeString(name);
            out.writeString(brandId);
        }

        public static final Creator<NetworkDetails> CREATOR = new Creator<NetworkDetails>() {
            @Override
            public NetworkDetails createFromParcel(Parcel in) {
                return new NetworkDetails(in.readString(), in.readString());
            }

            @Override
            public NetworkDetails[] newArray(int size) {
                return new NetworkDetails[size];
            }
        };
    }
}
