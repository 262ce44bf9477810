/*
 * Holds a customer's session, identity and contact data, picks the contact currently in use, and
 * writes itself to a Parcel by hand. writeToParcel and Creator.createFromParcel must handle the
 * fields in the same order. Each list goes out as its count followed by its entries.
 * selectedContact goes behind a 0/1 presence flag, and signatures are written as Serializable
 * objects.
 */
package br.com.prisavex.models.authentication

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import br.com.prisavex.core.data.model.Signature

data class CustomerModel(
    val sessionId: String = "",
    val customerId: String = "",
    val emails: List<ContactModel> = emptyList(),
    val phones: List<ContactModel> = emptyList(),
    val document: String = "",
    val signature: String = "",
    val type: String = "",
    val selectedContact: ContactModel? = null,
    val signatures :List<Signature> = emptyList(),
    val protocol: String = ""
) : Parcelable {

    /**
     * Both type checks go through getCurrentContact, so they check the fallback contact when none
     * is selected. Both return false when there is no contact at all, since a null type matches
     * neither.
     */
    fun isEmailContact() =
        getCurrentContact()
            ?.contactType == ContactType.Email

    fun isPhoneContact() =
        getCurrentContact()
            ?.contactType == ContactType.Phone

    /**
     * Tries the explicit selection first, then the first phone, then the first email. It returns
     * null only if nothing is selected and both lists are empty. For example, with no selection,
     * one email and two phones, it returns the first phone.
     */
    fun getCurrentContact() =
        selectedContact ?: phones.firstOrNull() ?: emails.firstOrNull()

    class Creator : Parcelable.Creator<CustomerModel> {
        override fun createFromParcel(parcel: Parcel): CustomerModel {
            // Each list is rebuilt by reading its count and then decoding that many entries. A
            // count of zero yields an empty list.
            return CustomerModel(
                sessionId = parcel.readString()!!,
                customerId = parcel.readString()!!,
                emails = List(parcel.readInt()) { parcelableCreator<ContactModel>().createFromParcel(parcel) },
                phones = List(parcel.readInt()) { parcelableCreator<ContactModel>().createFromParcel(parcel) },
                document = parcel.readString()!!,
                signature = parcel.readString()!!,
                type = parcel.readString()!!,
                // A leading 0 marks a missing contact
                selectedContact = if (parcel.readInt() == 0) null else parcelableCreator<ContactModel>().createFromParcel(parcel),
                signatures = List(parcel.readInt()) { parcel.readSerializable() as Signature },
                protocol = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CustomerModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CustomerModel> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Changing the order or adding a field on only one side shifts every later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(sessionId)
        dest.writeString(customerId)
        dest.writeInt(emails.size)
        for (contact in emails) {
            contact.writeToParcel(dest, flags)
        }
        dest.writeInt(phones.size)
        for (contact in phones) {
            contact.writeToParcel(dest, flags)
        }
        dest.writeString(document)
        dest.writeString(signature)
        dest.writeString(type)
        // Copying the field to a local allows a smart cast after the null check.
        val contact = selectedContact
        if (contact == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            contact.writeToParcel(dest, flags)
        }
        dest.writeInt(signatures.size)
        for (item in signatures) {
            dest.writeSerializable(item)
        }
        dest.writeString(protocol)
    }
}
