#!/bin/bash
# Builds the app and launches MainActivity under Robolectric.
set -e
npm install
java -jar /usr/share/java/ivy.jar -warn -ivy ivy.xml -retrieve "target/lib/[artifact]-[revision].[ext]"
mkdir -p target/gen target/classes/com/android/tools
C=node_modules/@capacitor/android/capacitor/src/main
S="-S $C/res"; P=com.getcapacitor.android; CP=$(ls target/lib/*.jar | tr '\n' :)
for a in target/lib/*.aar; do
  d=${a%.aar}; unzip -qo $a -d $d
  CP=$CP$d/classes.jar:
  [ -f $d/res/values/values.xml ] || continue
  sed -i 's/<id name=/<item type="id" name=/' $d/res/values/values.xml
  S="$S -S $d/res"; P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml $S -A src/main/assets -A $C/assets \
  -I target/lib/android-all-*.jar -J target/gen -F target/app.apk --extra-packages $P
rm target/gen/io/calvotix/app/R.java
javac -d target/classes -cp $CP $(find src $C/java target/gen -name '*.java')
echo android_resource_apk=$PWD/target/app.apk > target/classes/com/android/tools/test_config.properties
java -cp target/classes:$CP org.junit.runner.JUnitCore io.calvotix.app.MainActivityTest
