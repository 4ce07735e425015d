package tv.athena.filetransfer.api

import android.os.Parcel
import android.os.Parcelable

/**
 * An upload: the files go to url as multipart form data, params as further form fields, header
 * as request headers. It is handed to the file transfer process in a Bundle.
 */
class UploadInfo(
    val url: String,
    val multipart: List<MultipartFile>,
    val params: HashMap<String, String>?,
    val header: HashMap<String, String>?
) : Parcelable {

    /**
     * The maps travel as Serializable, so their generic types are lost and the cast back is
     * unchecked.
     */
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.createTypedArrayList(MultipartFile)!!,
        parcel.readSerializable() as HashMap<String, String>?,
        parcel.readSerializable() as HashMap<String, String>?
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        // Pairs with createTypedArrayList(MultipartFile) in the parcel constructor. Changing
        // either side's order breaks reading.
        dest.writeTypedList(multipart)
        dest.writeSerializable(params)
        dest.writeSerializable(header)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<UploadInfo> {
        override fun createFromParcel(parcel: Parcel) = UploadInfo(parcel)

        override fun newArray(size: Int) = arrayOfNulls<UploadInfo>(size)
    }
}
