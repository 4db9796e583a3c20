-- japdb: galleries, car models and cars for sale. Loading this file again starts afresh.
DROP DATABASE IF EXISTS japdb;
CREATE DATABASE japdb;
USE japdb;

CREATE TABLE galeri (
  id INT AUTO_INCREMENT PRIMARY KEY,
  isim VARCHAR(40),
  sehir VARCHAR(30),
  telefon VARCHAR(20)
);

CREATE TABLE model (
  id INT AUTO_INCREMENT PRIMARY KEY,
  marka VARCHAR(30),
  model VARCHAR(30),
  motorcc INT,
  yakit DECIMAL(4,1)
);

CREATE TABLE araba (
  id INT AUTO_INCREMENT PRIMARY KEY,
  model_id INT,
  uretim INT,
  fiyat INT,
  birim VARCHAR(20),
  km INT,
  renk VARCHAR(20),
  galeri_id INT
);

INSERT INTO galeri VALUES
  (1, 'Star Otomotiv', 'Istanbul', '0212 555 1010'),
  (2, 'Bogazici Oto', 'Istanbul', '0216 555 2020'),
  (3, 'Anadolu Motor', 'Ankara', '0312 555 3030'),
  (4, 'Ege Galeri', 'Izmir', '0232 555 4040'),
  (5, 'Marmara Oto', 'Bursa', '0224 555 5050');

INSERT INTO model VALUES
  (1, 'Renault', 'Megane', 1600, 7.5),
  (2, 'Volkswagen', 'Golf', 1400, 8.2),
  (3, 'BMW', '320i', 2000, 7.9),
  (4, 'Fiat', 'Tempra', 1600, 9.0);

INSERT INTO araba VALUES
  (1, 1, 1999, 15000, 'DM', 85000, 'Beyaz', 1),
  (2, 3, 2001, 40000, 'DM', 30000, 'Siyah', 2),
  (3, 2, 2001, 12, 'milyon TL', 45000, 'Kirmizi', 3),
  (4, 4, 1995, 4, 'milyon TL', 120000, 'Gri', 4),
  (5, 2, 1999, 11000, 'DM', 60000, 'Mavi', 5);

-- The programs connect with no user name and no password.
CREATE USER IF NOT EXISTS ''@'localhost';
CREATE USER IF NOT EXISTS ''@'127.0.0.1';
GRANT ALL PRIVILEGES ON japdb.* TO ''@'localhost', ''@'127.0.0.1';
