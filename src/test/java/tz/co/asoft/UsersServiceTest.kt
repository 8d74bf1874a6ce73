/*
 * Checks registration, sign-in and adding an account against one MemoryUsersService seeded by
 * registering user u1 under account a1.
 */
package tz.co.asoft

import kotlinx.coroutines.runBlocking
import kotlin.test.*

class UsersServiceTest {
    private val users = MemoryUsersService()
    // Registration is awaited while the test object is built, so each test starts with that user
    // already stored.
    private val registered = runBlocking {
        users.register("a1", shopOwner, "Shop", "Ana", "u1", null, Email("a@x"), Phone("255"), "pw".toByteArray()).await()
    }

    @Test
    fun register() {
        val account = UserAccount("a1", "Shop", "owner")
        val user = User("u1", "Ana", "30c952fab122c3f9759f02a6d95c3758b246b4fee239957b2d4fee46e26170c4", null, listOf("a@x"), listOf("255"), listOf(account))
        assertEquals(account to user, registered)
        assertEquals(listOf(Claim("a1-user-u1", listOf("sell", "buy"))), users.claimsDao.items)
    }

    @Test
    fun signInAndLoad() = runBlocking<Unit> {
        assertEquals(Either.Right("token-a1-u1"), users.signIn("a@x", "pw").await())
        // A wrong password yields null rather than a Left or a Right.
        assertNull(users.signIn("255", "bad").await())
    }

    @Test
    fun addUserToAccount() = runBlocking<Unit> {
        val second = UserAccount("a2", "Shop", "owner")
        val edited = users.addUserToAccount(second, "u1").await()
        assertEquals(listOf(registered.first, second), edited.accounts)
        // Once the user holds two accounts, sign-in returns Left carrying the user instead of a
        // token.
        assertEquals(Either.Left(edited), users.signIn("255", "pw").await())
        assertFails { users.addUserToAccount(second, "none").await() }
    }
}
