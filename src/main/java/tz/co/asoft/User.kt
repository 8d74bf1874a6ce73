/*
 * Value record of a user: nullable id and username, password, contact lists and linked accounts.
 */
package tz.co.asoft

data class User(
    val uid: String?,
    val name: String,
    val password: String,
    val username: String?,
    val emails: List<String>,
    val phones: List<String>,
    val accounts: List<UserAccount>
)
