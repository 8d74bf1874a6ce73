/*
 * Asynchronous user operations: create, edit, look up by id or by email or phone plus password,
 * and authenticate; it also exposes account and claim stores.
 */
package tz.co.asoft

interface IUsersService {
    val accountsDao: IDao<UserAccount>
    val claimsDao: IDao<Claim>
    fun create(user: User): Later<User>
    fun edit(user: User): Later<User>
    fun load(uid: String): Later<User?>
    fun load(email: Email, password: String): Later<User?>
    fun load(phone: Phone, password: String): Later<User?>
    fun authenticate(accountId: String, userId: String): Later<Any>
}
