/*
 * Stand-in for the KeyHub server (the product's server cannot be had here). It takes the two calls
 * of the app's AccountApi under any base path, on 127.0.0.1 and the port it is given, using the
 * JDK alone:
 *
 *   POST .../account/mobile/{id}  a MobileRegistration: 400 unless the secret is a Base32 TOTP
 *                                 secret, else the registration is kept for {id} (201).
 *   PUT  .../account/mobile/{id}  a Mobile2FAResponse: 404 for an unknown {id}, 400 unless
 *                                 responseSignature is Base64(SHA-512("requestSignature:secret:
 *                                 responseType")) for the kept secret, else 204.
 *
 * Start it with: java stubs/keyhub-server/KeyHubServer.java 8080
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class KeyHubServer
{
	private static final Pattern PATH = Pattern.compile(".*/account/mobile/([^/]+)");

	private static final Pattern BASE32 = Pattern.compile("[A-Z2-7]+=*");

	/** The kept registrations by {id}: secret, deviceId and devicePushId. */
	private final Map<String, Map<String, String>> registrations = new ConcurrentHashMap<>();

	public static void main(String[] args) throws IOException
	{
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		KeyHubServer keyHub = new KeyHubServer();
		server.createContext("/", keyHub::handle);
		server.start();
		System.out.println("KeyHub stand-in on http://127.0.0.1:" + port + "/");
	}

	private void handle(HttpExchange exchange) throws IOException
	{
		Matcher path = PATH.matcher(exchange.getRequestURI().getPath());
		String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
		int status;
		if (!path.matches())
		{
			status = 404;
		}
		else if ("POST".equals(exchange.getRequestMethod()))
		{
			status = register(path.group(1), parse(body), userAgent(exchange));
		}
		else if ("PUT".equals(exchange.getRequestMethod()))
		{
			status = answer(path.group(1), parse(body), userAgent(exchange));
		}
		else
		{
			status = 405;
		}
		exchange.sendResponseHeaders(status, -1);
		exchange.close();
	}

	private static String userAgent(HttpExchange exchange)
	{
		return exchange.getRequestHeaders().getFirst("User-Agent");
	}

	private int register(String id, Map<String, String> registration, String userAgent)
	{
		String secret = registration.get("secret");
		if (secret == null || !BASE32.matcher(secret.toUpperCase()).matches())
		{
			System.out.println("Refused registration for " + id + ": no Base32 secret (" + userAgent + ")");
			return 400;
		}
		registrations.put(id, registration);
		System.out.println("Registered " + id + ": device " + registration.get("deviceId") + ", push id "
			+ registration.get("devicePushId") + " (" + userAgent + ")");
		return 201;
	}

	private int answer(String id, Map<String, String> response, String userAgent)
	{
		Map<String, String> registration = registrations.get(id);
		if (registration == null)
		{
			System.out.println("Answer for unknown " + id + " (" + userAgent + ")");
			return 404;
		}
		String type = response.get("responseType");
		String signed = response.get("requestSignature") + ":" + registration.get("secret") + ":" + type;
		if (!sha512(signed).equals(response.get("responseSignature")))
		{
			System.out.println("Answer for " + id + " with a wrong signature (" + userAgent + ")");
			return 400;
		}
		System.out.println("Answer for " + id + ": " + type + " (" + userAgent + ")");
		return 204;
	}

	private static String sha512(String text)
	{
		try
		{
			return Base64.getEncoder().encodeToString(
				MessageDigest.getInstance("SHA-512").digest(text.getBytes(StandardCharsets.UTF_8)));
		}
		catch (Exception e)
		{
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Reads the string members of a flat JSON object; a null member is left out.
	 */
	private static Map<String, String> parse(String json)
	{
		Map<String, String> members = new HashMap<>();
		Matcher member = Pattern.compile("\"((?:\\\\.|[^\"\\\\])*)\"\\s*:\\s*\"((?:\\\\.|[^\"\\\\])*)\"").matcher(json);
		while (member.find())
		{
			members.put(unescape(member.group(1)), unescape(member.group(2)));
		}
		return members;
	}

	private static String unescape(String text)
	{
		StringBuilder out = new StringBuilder();
		for (int i = 0; i < text.length(); i++)
		{
			char c = text.charAt(i);
			if (c != '\\')
			{
				out.append(c);
				continue;
			}
			char e = text.charAt(++i);
			if (e == 'u')
			{
				out.append((char) Integer.parseInt(text.substring(i + 1, i + 5), 16));
				i += 4;
			}
			else
			{
				int control = "bfnrt".indexOf(e);
				out.append(control >= 0 ? "\b\f\n\r\t".charAt(control) : e);
			}
		}
		return out.toString();
	}
}
