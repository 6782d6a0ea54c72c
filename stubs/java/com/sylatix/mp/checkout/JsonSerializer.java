// Stand-in for the Masterpass wallet SDK's JSON serializer (com.sylatix.mp.checkout), which no file of the project and no
// registry here has: the screens hand it to their service client (JsonSerializerWrapper); the in-memory wallet service
// takes its requests as objects, so nothing is serialized. See CheckoutManager.java.
package com.sylatix.mp.checkout;

public final class JsonSerializer {
}
