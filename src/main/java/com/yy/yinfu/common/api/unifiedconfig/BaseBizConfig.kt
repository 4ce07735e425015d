/*
 * Declares an empty interface with no members, so it serves only as a common type.
 */
package com.yy.yinfu.common.api.unifiedconfig

interface BaseBizConfig {
}
