package com.torravio.mcdonaldsbr.model.parcelize

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.norvevex.mcdonalds.catalog_ui.parcelize.ParcelAdvanceSaleDates
import com.norvevex.mcdonalds.catalog_ui.parcelize.ParcelPrice
import com.norvevex.mcdonalds.orders_domain.orders.OrderDeliveryType
import com.norvevex.mcdonalds.orders_domain.orders.OrderStatus
import com.norvevex.mcdonalds.restaurants_domain.models.pickup.RestaurantPickingMethod

data class ParcelOrder(
    val id: String,
    val status: OrderStatus,
    val type: OrderDeliveryType,
    val pickUpMethod: RestaurantPickingMethod?,
    val total: ParcelPrice?,
    val subtotal: ParcelPrice?,
    val delivery: ParcelPrice?,
    val taxes: ParcelPrice?,
    val products: List<ParcelOrderProduct>,
    val paymentMethod: String?,
    val orderPin: String?,
    val serviceNumber: String?,
    val restaurant: ParcelizeRestaurant?,
    val deliveryPlace: ParcelDeliveryPlace?,
    val createdAt: String,
    val deliveryPos: ParcelDeliveryPos?,
    val promotionList: List<ParcelPromotion>?,
    val discount: ParcelPrice?,
    val fiscalDocuments: ParcelFiscalDocuments?,
    val canCancel: Boolean,
    val canPickup: Boolean,
    val canRepeat: Boolean,
    val orderAdvanceSale: Boolean,
    val advanceSaleDates: ParcelAdvanceSaleDates?,
    val tip: ParcelPrice?,
    val points: Int,
    val rating: ParcelOrderRating?,
    val specialSales: List<ParcelOrderSpecialSales?>?,
    val paymentYuno: Boolean?,
    val estimatedPoints: Long?,
    val cancellationDetailsFlex: ParcelCancellationDetailsFlex?,
) :
    Parcelable {
    /**
     * Fields are read in exactly the order writeToParcel writes them. Adding, removing or
     * reordering a field on one side shifts every later read, so both sides must change together.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        OrderStatus.valueOf(parcel.readString()!!),
        OrderDeliveryType.valueOf(parcel.readString()!!),
        if (parcel.readInt() == 0) null else RestaurantPickingMethod.valueOf(parcel.readString()!!),
        parcel.readParcelable(ParcelOrder::class.java.classLoader),
        parcel.readParcelable(ParcelOrder::class.java.classLoader),
        parcel.readParcelable(ParcelOrder::class.java.classLoader),
        parcel.readParcelable(ParcelOrder::class.java.classLoader),
        List(parcel.readInt()) { ParcelOrderProduct.CREATOR.createFromParcel(parcel) },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcelableCreator<ParcelizeRestaurant>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcelableCreator<ParcelDeliveryPlace>().createFromParcel(parcel),
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcelableCreator<ParcelDeliveryPos>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) {
            ParcelPromotion.CREATOR.createFromParcel(parcel)
        },
        parcel.readParcelable(ParcelOrder::class.java.classLoader),
        parcel.readParcelable(ParcelOrder::class.java.classLoader),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readParcelable(ParcelOrder::class.java.classLoader),
        parcel.readParcelable(ParcelOrder::class.java.classLoader),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else ParcelOrderRating.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else arrayListOf<ParcelOrderSpecialSales?>().also {
            // readTypedList reads a count and then, for each item, a presence int before the item,
            // matching the per-item 0/1 flags written in writeToParcel, so null entries come back
            // as null.
            parcel.readTypedList(
                it,
                ParcelOrderSpecialSales.CREATOR
            )
        },
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else ParcelCancellationDetailsFlex.CREATOR.createFromParcel(parcel)

    )

    /**
     * Nullable nested types use a manual 0/1 flag and their own writeToParcel. The ParcelPrice
     * fields and similar ones use writeParcelable, which records the class itself and so needs the
     * class loader on read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(status.name)
        parcel.writeString(type.name)
        if (pickUpMethod == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(pickUpMethod.name)
        }
        parcel.writeParcelable(total, flags)
        parcel.writeParcelable(subtotal, flags)
        parcel.writeParcelable(delivery, flags)
        parcel.writeParcelable(taxes, flags)
        // The count must come before the items, because the reader sizes the list from it.
        parcel.writeInt(products.size)
        products.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(paymentMethod)
        parcel.writeString(orderPin)
        parcel.writeString(serviceNumber)
        if (restaurant == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            restaurant.writeToParcel(parcel, flags)
        }

        if (deliveryPlace == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            deliveryPlace.writeToParcel(parcel, flags)
        }
        parcel.writeString(createdAt)
        if (deliveryPos == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            deliveryPos.writeToParcel(parcel, flags)
        }
        if (promotionList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(promotionList.size)
            promotionList.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeParcelable(discount, flags)
        parcel.writeParcelable(fiscalDocuments, flags)
        // Booleans are written as ints, 1 or 0, and any nonzero int reads back as true.
        parcel.writeInt(if (canCancel) 1 else 0)
        parcel.writeInt(if (canPickup) 1 else 0)
        parcel.writeInt(if (canRepeat) 1 else 0)
        parcel.writeInt(if (orderAdvanceSale) 1 else 0)
        parcel.writeParcelable(advanceSaleDates ,flags)
        parcel.writeParcelable(tip, flags)
        parcel.writeInt(points)
        if (rating == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            rating.writeToParcel(parcel, flags)
        }
        if (specialSales == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(specialSales.size)
            specialSales.forEach {
                if (it == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    it.writeToParcel(parcel, flags)
                }
            }
        }
        if (paymentYuno == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (paymentYuno) 1 else 0)
        }
        if (estimatedPoints == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(estimatedPoints)
        }
        if (cancellationDetailsFlex == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            cancellationDetailsFlex.writeToParcel(parcel, flags)
        }
    }

    /**
     * Returns 0 because no field carries a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ParcelOrder> {
        override fun createFromParcel(parcel: Parcel): ParcelOrder {
            return ParcelOrder(parcel)
        }

        /**
         * The array starts filled with nulls. The framework fills in its slots.
         */
        override fun newArray(size: Int): Array<ParcelOrder?> {
            return arrayOfNulls(size)
        }
    }

}
