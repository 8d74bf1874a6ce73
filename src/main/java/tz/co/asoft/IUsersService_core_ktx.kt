/*
 * Extension functions on IUsersService that handle login, sign-in, registration and adding a user
 * to an account. signIn builds on load and then calls authenticate. register creates the account,
 * then the user, then a claim, waiting for each step to finish.
 */
package tz.co.asoft

//noinspection DuplicatedCode
fun IUsersService.load(loginId: String, password: String): Later<User?> = later {
    // An id that contains "@" is looked up as an Email, and any other id as a Phone.
    when {
        loginId.contains("@") -> load(Email(loginId), password).await()
        else -> load(Phone(loginId), password).await()
    }
}

//noinspection DuplicatedCode
fun IUsersService.signIn(loginId: String, password: String): Later<Either<User, String>?> = later {
    // If no user matches, the function returns null and does not throw.
    val user = load(loginId, password).await() ?: return@later null
    // Only a user with exactly one account is authenticated straight away. A user with none or
    // several accounts is returned as Left.
    when (user.accounts.size) {
        1 -> {
            val userId = user.uid ?: return@later null
            val accountId = user.accounts.firstOrNull()?.uid ?: return@later null
            // The result is matched at runtime: a User gives Left, a String gives Right, and
            // anything else throws.
            val o = authenticate(accountId, userId).await()
            when (o) {
                is User -> Either.Left(o)
                is String -> Either.Right(o)
                else -> throw RuntimeException("$o is neither ${User::class.simpleName} nor ${String::class.simpleName}")
            }
        }
        else -> {
            Either.Left(user)
        }
    }
}

fun IUsersService.register(
    userAccountUID: String? = null,
    accountType: UserAccount.Type,
    accountName: String,
    userFullname: String,
    userUID: String? = null,
    username: String? = null,
    email: Email,
    phone: Phone,
    password: ByteArray
): Later<Pair<UserAccount, User>> = later {
    // The stored account, with its uid, must exist before it can be embedded in the user and the
    // claim id.
    val newAccount =
        accountType.let { UserAccount(userAccountUID, accountName, type = it.name) }
            .let { accountsDao.create(it) }
            .await()
    // Only the hex SHA-256 digest of the password bytes is kept on the user.
    val newUser = User(
        userUID,
        userFullname,
        SHA256.digest(password).hex,
        username,
        listOf(email.value),
        listOf(phone.value),
        accounts = listOf(newAccount)
    ).let { create(it) }.await()
    // the claim ties the new account and user together with every permission of the account type
    val claim = Claim(
        "${newAccount.uid}-user-${newUser.uid}",
        accountType.permissionGroups.flatMap { pg -> pg.permissions }.map { p -> p.title }
    )
    // For account a1 and user u1, the claim id is "a1-user-u1".
    claimsDao.create(claim).await()
    newAccount to newUser
}

fun IUsersService.addUserToAccount(account: UserAccount, userId: String): Later<User> = later {
    // A user that cannot be found throws here.
    val user = load(userId).await() ?: throw Exception("Failed to load User(uid=$userId)")
    // The account is appended to the user's existing accounts, and the change is saved through
    // edit.
    edit(user.copy(accounts = user.accounts + account)).await()
}
