package tv.athena.filetransfer.api

import android.os.Parcel
import android.os.Parcelable

/**
 * A download: url is saved as filePath/fileName. With isContinuing a paused download goes on
 * from the bytes already saved. It is handed to the file transfer process in a Bundle.
 */
class DownloadInfo(
    val url: String,
    val filePath: String,
    val fileName: String,
    val isContinuing: Boolean = false
) : Parcelable {

    /**
     * Reads the fields in the order writeToParcel writes them. The boolean travels as 1 or 0.
     */
    constructor(parcel: Parcel) : this(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readInt() != 0)

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        dest.writeString(filePath)
        dest.writeString(fileName)
        dest.writeInt(if (isContinuing) 1 else 0)
    }

    override fun describeContents() = 0

    /**
     * The companion is named CREATOR because Parcel looks up a static field of that name.
     */
    companion object CREATOR : Parcelable.Creator<DownloadInfo> {
        override fun createFromParcel(parcel: Parcel) = DownloadInfo(parcel)

        override fun newArray(size: Int) = arrayOfNulls<DownloadInfo>(size)
    }
}
