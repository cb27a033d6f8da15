/*
 * Reads and writes whole files in the app's private files directory through Context.openFileInput
 * and openFileOutput. Text is converted to and from bytes with the platform default charset in
 * both directions.
 */
package unnamed;

import android.content.Context;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Simple accessor of files in application-related internal directory
 */
class FileStore {

	/**
	 * Read a text from the file
	 * @param path file name
	 * @return the text of the file, or null if it could not be read
	 */
	protected static String readFromFile(Context context, String path) {
		// Because the flag is false, these debug lines are never logged.
		NoahLogger.d(false, "FileIO.readFromFile(" + context.toString()
				+ ", " + path + ");");

		try {
			FileInputStream inputStream = context.openFileInput(path);

			InputStreamReader inputStreamReader = new InputStreamReader(
					inputStream);
			BufferedReader bufferedReader = new BufferedReader(
					inputStreamReader);
			StringBuffer stringBuffer = new StringBuffer();
			String receiveString = null;

			// readLine drops line terminators, so a file with lines a and b reads back as ab.
			while ((receiveString = bufferedReader.readLine()) != null) {
				stringBuffer.append(receiveString);
			}

			bufferedReader.close();
			return stringBuffer.toString();
		} catch (FileNotFoundException e) {
			NoahLogger.e(false, e.getMessage(), e);
		} catch (IOException e) {
			NoahLogger.e(false, e.getMessage(), e);
		}

		// A missing or unreadable file gives null, so callers must check the result.
		return null;
	}

	/**
	 * Write a text to the file
	 * @param fileName file name
	 * @param data a text to be written
	 */
	protected static void writeToFile(Context context, String fileName,
			String data) {
		writeToFile(context, fileName, data.getBytes());
	}

	/**
	 * Write a data(byte[]) to the file
	 * @param fileName file name
	 * @param data Data to be written
	 */
	protected static void writeToFile(Context context, String fileName,
			byte[] data) {
		NoahLogger.d(false, "FileIO.writeToFile context:"
				+ context.toString());
		NoahLogger.d(false, "FileIO.writeToFile filename:" + fileName);
		NoahLogger.d(false, "FileIO.writeToFile data:" + new String(data));
		try {
			// MODE_PRIVATE replaces any existing content rather than appending to it.
			FileOutputStream fos = context.openFileOutput(fileName,
					Context.MODE_PRIVATE);
			fos.write(data);
			// An IOException ends the write with no log and no signal to the caller.
			fos.close();
		} catch (IOException e) {
		}
	}
}
