/*
 * Names the two replace-user views the login state switches between: OLD and NEW.
 */
package com.soltatro.library.login

enum class ReplaceUserType {
    OLD, NEW
}
