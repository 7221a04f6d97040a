/*
 * Declares an empty class with no members, state or behaviour.
 */
package com.soltatro.library.login.session

class Placeholder
