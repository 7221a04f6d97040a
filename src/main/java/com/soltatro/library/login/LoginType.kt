/*
 * Names the two login views the screen switches between: SMS and password.
 */
package com.soltatro.library.login

enum class LoginType {
    SMS, PASSWORD
}
