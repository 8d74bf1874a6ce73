/*
 * In-memory stores back a demo that registers a user, then signs in with that email and password.
 * Every operation runs as a Later, and the demo awaits each one before starting the next.
 */
package tz.co.asoft

import kotlinx.coroutines.runBlocking

class MemoryDao<T> : IDao<T> {
    val items = mutableListOf<T>()
    override fun create(t: T) = later { t.also { items += it } }
}

class MemoryUsersService : IUsersService {
    private val users = mutableListOf<User>()
    override val accountsDao = MemoryDao<UserAccount>()
    override val claimsDao = MemoryDao<Claim>()
    override fun create(user: User) = later { user.also { users += it } }
    /**
     * Replaces every stored user whose uid matches; with no match the list is unchanged, but the
     * user is still returned.
     */
    override fun edit(user: User) = later { user.also { users.replaceAll { u -> if (u.uid == it.uid) it else u } } }
    override fun load(uid: String) = later { users.find { it.uid == uid } }
    override fun load(email: Email, password: String) = find(password) { email.value in it.emails }
    override fun load(phone: Phone, password: String) = find(password) { phone.value in it.phones }
    override fun authenticate(accountId: String, userId: String) = later<Any> { "token-$accountId-$userId" }
    /**
     * Stored passwords must be hex SHA-256 digests: the given password is hashed to 64 lowercase
     * hex characters and compared, along with the contact match.
     */
    private fun find(password: String, match: (User) -> Boolean) =
        later { users.find { match(it) && it.password == SHA256.digest(password.toByteArray()).hex } }
}

val shopOwner = UserAccount.Type("owner", listOf(PermissionGroup(listOf(Permission("sell"), Permission("buy")))))

fun main() = runBlocking {
    val locator = AuthenticationServiceLocator(MemoryUsersService(), MemoryDao(), MemoryDao())
    println(locator.users.register("a1", shopOwner, "Shop", "Ana", "u1", null, Email("a@x"), Phone("255"), "pw".toByteArray()).await())
    println(locator.users.signIn("a@x", "pw").await())
}
