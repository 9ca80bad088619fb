/*
 * Sends one multipart/form-data POST over an HttpURLConnection opened by the constructor, using
 * Basic authentication and a custom User-agent, and passes the response body to a ResultListener.
 * The constructor stores the credentials, the text fields and the file list. upload() then writes
 * every non-null text field as a part. Next it writes every FormFile as a part, read from a
 * content URI, a plain file path, or a cached image when the static isHead flag is set, and
 * finally the closing boundary. A 200 response gives the body decoded as UTF-8, while any other
 * code, an exception while reading, or a null connection gives an empty string.
 */
package com.caltarel.meishi.upload;

import android.content.Context;
import android.net.Uri;

import com.caltarel.meishi.UILApplication;
import com.caltarel.meishi.base.BASE64Encoder;
import com.caltarel.meishi.tools.DeviceHelper;
import com.caltarel.meishi.tools.StringUtil;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class HttpRequestWraper2 {
	private static final String TAG = "Task";
	private String username;
	private String psw;

	private Map<String, String> params; // 普通字段的数据
	private List<FormFile> formFiles; // 隐射字段的文件内容

	private String head = "";

	private String msg;
	private int code;
	private String name;

	/**
	 * Static, so all instances share it: when true, the next file part with a non-null uri streams
	 * the cached user_display.jpg instead of that uri, and the flag is then flipped back to false,
	 * so it affects one part only.
	 */
	public static boolean isHead = false;

	/**
	 * Set in the constructor; if parsing the URL or opening the connection throws, the exception
	 * is printed and conn stays null unless setConn supplies one before upload().
	 */
	private HttpURLConnection conn;

	Context mContext;

	/**
	 * Receives the response body, or "" for a non-200 status or a failure; upload() calls it at
	 * most once.
	 */
	public interface ResultListener {
		public void Result(String content);
	}

	/**
	 * Inner (non-static) class, so an enclosing HttpRequestWraper2 instance is needed to create
	 * one; name becomes the form field name, not the uploaded filename.
	 */
	public class FormFile {
		public static final String MIME_JEPG = "image/jpeg";
		public static final String MIME_MP4 = "video/mp4";
		public static final String MIME_OSTREAM = "application/octet-stream";

		private String name;// 文件名称
		private String mimeType;
		private Uri uri;// 隐射文件流

		public FormFile(String uri, String mime, String name) {
			this.uri = Uri.parse(uri);
			this.mimeType = mime;
			this.name = name;
		}

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}

		public void setMimeType(String mimeType) {
			this.mimeType = mimeType;
		}

		public String getMimeType() {
			return mimeType;
		}

	}

	public HttpRequestWraper2(Context mContext, String username, String psw,
			String path, Map<String, String> params, List<FormFile> formFiles)
					throws IOException {
		this.mContext = mContext;

		try {
			URL url = new URL(path);
			conn = (HttpURLConnection) url.openConnection();
		} catch (Exception e) {
			e.printStackTrace();
		}

		this.username = username;
		this.psw = psw;

		this.params = params;
		this.formFiles = formFiles;
	}

	/**
	 * 上传方法
	 */
	public void upload(ResultListener listener) throws IOException {
		// A fresh random boundary on each call keeps it from matching any field or file content.
		String BOUNDARY = UUID.randomUUID().toString(); // 边界标识 随机生成
		String PREFIX = "--";
		String LINEND = "\r\n";
		String MULTIPART_FROM_DATA = "multipart/form-data";
		String CHARSET = "utf-8";

		// All request settings and headers must be in place before getOutputStream, which commits
		// the request; setDoOutput is what allows a body to be written at all.
		getConn().setDoInput(true);// 允许输入流
		getConn().setDoOutput(true);// 允许输出流
		getConn().setUseCaches(false); // 不允许使用缓存
		getConn().setRequestMethod("POST"); // 请求方式
		getConn().setRequestProperty("connection", "keep-alive");
		getConn().setRequestProperty("Charsert", CHARSET);
		getConn().setRequestProperty(
				"Content-Type",
				new StringBuilder().append(MULTIPART_FROM_DATA)
				.append(";boundary=").append(BOUNDARY).toString());
		getConn().setReadTimeout(30 * 1000);
		getConn().setConnectTimeout(30 * 1000);
		// Credentials are joined as "username:psw", turned into bytes with the platform default
		// charset, and Base64-encoded.
		getConn().setRequestProperty("Authorization",
				"Basic " + BASE64Encoder.encode((username + ":" + psw).getBytes()));

		String udid = DeviceHelper.getDeviceId(UILApplication.getAppInstance());
		// Yields e.g. "Version:recipeapp2.1;udid:abc" for version name "2.1" and device id "abc".
		StringBuilder sb = new StringBuilder("Version:recipeapp");
		sb.append(StringUtil.getVersionName(UILApplication.getAppInstance()))
		.append(";udid:").append(udid);

		getConn().setRequestProperty("User-agent", sb.toString());

		DataOutputStream outStream = new DataOutputStream(getConn()
				.getOutputStream());

		// 写入普通数据字段（非文件）
		sb = new StringBuilder();
		// params must be non-null; an entry whose value is null is skipped entirely, so it sends
		// no part. Every text part is built into one string and written as a single UTF-8 write.
		for (Map.Entry<String, String> entry : params.entrySet()) {
			String param = entry.getValue();
			if (param != null) {
				sb.append(PREFIX);
				sb.append(BOUNDARY);
				sb.append(LINEND);

				sb.append(new StringBuilder()
						.append("Content-Disposition: form-data; name=\"")
						.append(entry.getKey()).append("\"").append(LINEND)
						.toString());
				sb.append(new StringBuilder()
						.append("Content-Type: text/plain; charset=")
						.append(CHARSET).append(LINEND).toString());
				sb.append(LINEND);
				sb.append(param);
				sb.append(LINEND);
			}
		}
		byte[] data = sb.toString().getBytes(CHARSET);
		outStream.write(data);
		outStream.flush();

		if (null != formFiles) {
			for (FormFile formFile : formFiles) {
				sb = new StringBuilder();
				sb.append(PREFIX);
				sb.append(BOUNDARY);
				sb.append(LINEND);

				// Only JPEG and MP4 parts get Content-Disposition and Content-Type lines, with a
				// filename made from the current millis, e.g. "1234.jpg"; any other MIME type gets
				// just the blank line after the boundary.
				if (formFile.MIME_JEPG.equals(formFile.getMimeType())) {
					sb.append(new StringBuilder()
							.append("Content-Disposition: form-data; name=\"")
							.append(formFile.getName()).append("\"; filename=\"")
							.append(System.currentTimeMillis()).append(".jpg\"")
							.append(LINEND).toString());
					sb.append(new StringBuilder()
							.append("Content-Type: ")
							.append(formFile.getMimeType()).append("; charset=")
							.append(CHARSET).append(LINEND).toString());
				}

				if (formFile.MIME_MP4.equals(formFile.getMimeType())) {
					sb.append(new StringBuilder()
							.append("Content-Disposition: form-data; name=\"")
							.append(formFile.getName()).append("\"; filename=\"")
							.append(System.currentTimeMillis()).append(".mp4\"")
							.append(LINEND).toString());
					sb.append(new StringBuilder()
							.append("Content-Type: ")
							.append(formFile.getMimeType()).append("; charset=")
							.append(CHARSET).append(LINEND).toString());
				}

				sb.append(LINEND);
				data = sb.toString().getBytes(CHARSET);
				outStream.write(data);
				outStream.flush();

				// With a null uri the part still has its headers, but its body is empty.
				if (formFile.uri != null) {
					// 通过uri得到
					InputStream is = null;

					if (isHead) {
						File mCacheDir = mContext.getCacheDir();
						File file = new File(mCacheDir + "/" + "user_display"
								+ ".jpg");
						is = new FileInputStream(file);
						isHead = !isHead;

					} else {
						// "content:" URIs go through the ContentResolver; any other uri string is
						// used directly as a filesystem path.
						if (formFile.uri.toString().startsWith("content:")) {
							is = mContext.getContentResolver().openInputStream(
									formFile.uri);
						} else {
							is = new FileInputStream(new File(
									formFile.uri.toString()));
						}
					}
					byte[] buffer = new byte[1024];
					int len = 0;
					while ((len = is.read(buffer)) != -1) {
						outStream.write(buffer, 0, len);
					}

					is.close();
					outStream.flush();
				}
				// A CRLF ends each file part before the next boundary or the closing marker.
				data = LINEND.toString().getBytes(CHARSET);
				outStream.write(data);
				outStream.flush();
			}
		}

		// 请求结束标志
		byte[] end_data = (new StringBuilder().append(PREFIX).append(BOUNDARY)
				.append(PREFIX).append(LINEND).toString()).getBytes();
		// The closing marker is "--" + boundary + "--" + CRLF, which tells the server no more
		// parts follow.
		outStream.write(end_data);
		outStream.flush();

		if (getConn() != null) {
			try {
				// Reading the status is the point where the response is read; any exception from
				// here on is swallowed and reported to the listener as "".
				int rcode = getConn().getResponseCode();

				if (rcode == 200) {
					InputStream is = getConn().getInputStream();
					ByteArrayOutputStream bas = new ByteArrayOutputStream();
					byte[] tempBytes = new byte[1024];
					int currentReadbyteCount = 0;
					while ((currentReadbyteCount = is.read(tempBytes)) != -1) {
						bas.write(tempBytes, 0, currentReadbyteCount);
						bas.flush();
					}
					byte[] ba = bas.toByteArray();
					// The whole body is buffered first and only then decoded as UTF-8, so
					// multi-byte characters split across 1 KB reads stay intact.
					String res = new String(ba, "utf-8");
					if (null != listener) {
						listener.Result(res);
					}
					bas.close();
				} else {
					if (null != listener) {
						listener.Result("");
					}
				}
			} catch (Exception e) {
				if (null != listener) {
					listener.Result("");
				}
			}
		} else {
			if (null != listener) {
				listener.Result("");
			}
		}

		// The connection is disconnected after the listener has run, so another upload() needs a
		// new connection through setConn.
		outStream.close();
		conn.disconnect();

	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public int getCode() {
		// A stored code of 1 reads back as 200, and any other value as 0.
		return 1 == code ? 200 : 0;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public String getHead() {
		return head;
	}

	public void setHead(String head) {
		this.head = head;
	}

	public void setConn(HttpURLConnection conn) {
		this.conn = conn;
	}

	public HttpURLConnection getConn() {
		return conn;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

}
