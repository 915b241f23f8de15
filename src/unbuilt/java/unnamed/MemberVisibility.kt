/*
 * Enum naming four access levels, listed from public down to private.
 */
package unnamed

/**
 * 访问权限的枚举定义
 */
enum class MemberVisibility {
    PUBLIC,
    PROTECTED,
    INTERNAL,
    PRIVATE
}
