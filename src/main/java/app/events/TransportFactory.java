/*
 * Creates a Transport from a name, an Encoding and a Transformer, leaving construction to
 * implementations.
 */
package app.events;

import transport.Transport;

public interface TransportFactory {
    Transport newTransport(String name, Encoding encoding, Transformer transformer);

}
