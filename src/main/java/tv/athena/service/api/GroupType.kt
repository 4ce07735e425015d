/*
 * Holds a group type and a group id as a value pair. Equality and hashing compare both fields, so
 * it can serve as a map key.
 */
package tv.athena.service.api

/**
 * 频道/业务流群
 */
class GroupType(
    /**
     * 群组类型
     */
    val groupType: Long,

    /**
     * 群组Id
     */
    val groupId: Long
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as GroupType

        if (groupType != other.groupType) return false
        if (groupId != other.groupId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = groupType.hashCode()
        result = 31 * result + groupId.hashCode()
        return result
    }
}
