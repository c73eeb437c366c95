/*
 * Stand-in for an ad network's SDK: shows the placeholder banner of PlaceholderAdNetwork.
 */
package com.mivorio.dev260217.app250362;

final class FallbackAdNetworkTwo extends PlaceholderAdNetwork {
}
