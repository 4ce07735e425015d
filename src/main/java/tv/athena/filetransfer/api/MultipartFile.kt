package tv.athena.filetransfer.api

import android.os.Parcel
import android.os.Parcelable

/**
 * One file of an upload: its path, the file name it is sent under, its content type and the
 * form field name.
 */
class MultipartFile(
    val mFile: String,
    val mFileName: String,
    val mContentType: String?,
    val mName: String?
) : Parcelable {

    /**
     * The order must match writeToParcel. Path and file name must be non-null; content type and
     * field name may be null.
     */
    constructor(parcel: Parcel) : this(parcel.readString()!!, parcel.readString()!!, parcel.readString(), parcel.readString())

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(mFile)
        dest.writeString(mFileName)
        dest.writeString(mContentType)
        dest.writeString(mName)
    }

    override fun describeContents() = 0

    /**
     * Parcel needs a static CREATOR field, hence the companion's name.
     */
    companion object CREATOR : Parcelable.Creator<MultipartFile> {
        override fun createFromParcel(parcel: Parcel) = MultipartFile(parcel)

        override fun newArray(size: Int) = arrayOfNulls<MultipartFile>(size)
    }
}
